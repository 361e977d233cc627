/*
 * Resolves a MIME type from a file name's extension: the extension is lower-cased, MimeTypeMapper
 * is asked first, and a small built-in map covers extensions it does not know. isVideoMimeType
 * tests a type's prefix.
 */
package app.media.mime;

import app.collect.MapFactory;

import java.util.Locale;
import java.util.Map;

public class MimeTypes {
    public static final Map<String, String> mimeTypesByExtension = MapFactory.of("mkv", "video/x-matroska", "glb", "model/gltf-binary");

    private static String extensionOf(String fileName) {
        int lastDotIndex = fileName.lastIndexOf(46);
        // If the character is absent, or appears only as the last character, the result is null,
        // and getMimeType returns null in turn.
        if (lastDotIndex < 0 || lastDotIndex == fileName.length() - 1) {
            return null;
        }
        return fileName.substring(lastDotIndex + 1);
    }

    public static String getMimeType(String filename) {
        String ext = extensionOf(filename);
        if (ext == null) {
            return null;
        }
        String lowerCaseExtension = ext.toLowerCase(Locale.US);
        String mimeType = MimeTypeMapper.fromExtension(lowerCaseExtension);
        return mimeType != null ? mimeType : mimeTypesByExtension.get(lowerCaseExtension);
    }

    public static boolean isVideoMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
