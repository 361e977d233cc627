/*
 * Turns text into an Aztec barcode bitmap. encode reads optional hints for charset,
 * error-correction percent and layer count. encodeAztec checks the format and passes the text's
 * bytes to Encoder. renderMatrix then scales the resulting module grid by a whole-number factor
 * and centres it in the requested size.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.aztec.AztecCode;
import app.aztec.Encoder;
import app.matrix.BitMatrix;

/**
 * Encodes an Aztec Code.
 */
public final class AztecWriter implements Writer {

    private static BitMatrix encodeAztec(String contents,
                                                      BarcodeFormat format,
                                                      int width,
                                                      int height,
                                                      Charset charset,
                                                      int eccPercent,
                                                      int layers) {

        // Any other format is rejected before any encoding work starts.
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }

        AztecCode aztec = Encoder.encode(
                contents.getBytes(charset), eccPercent, layers);
        return renderMatrix(aztec, width, height);
    }

    /**
     * Takes the matrix of module elements containing the Aztec code and scales it
     * to the barcode width and height taken in API call
     */
    private static BitMatrix renderMatrix(AztecCode aztec, int width, int height) {
        BitMatrix matrix = aztec.getMatrix();
        if (matrix == null) {
            throw new IllegalStateException();
        }

        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        // The output is never smaller than the code itself; a requested size below the code's
        // size, such as 0, falls back to the unscaled matrix size.
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);

        // One integer scale for both axes keeps modules square; e.g. a 15x15 code in 100x80 gives
        // min(6, 5) = 5, left padding (100 - 75) / 2 = 12 and top padding (80 - 75) / 2 = 2.
        int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
        int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += multiple) {
                if (matrix.get(inputX, inputY)) {
                    // Each dark module becomes a multiple-by-multiple block; light modules stay
                    // unset.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

    @Override
    public BitMatrix encode(String contents,
                                            BarcodeFormat format,
                                            int width,
                                            int height,
                                            Map<EncodeHintType, ?> hints) {
        // These defaults apply unless a hint overrides them: ISO-8859-1, 33 percent error
        // correction and 0 layers.
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                // Hint values are read through toString, so either a Charset or its name works; an
                // unknown name makes Charset.forName throw.
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // A value that is not an integer string makes parseInt throw
                // NumberFormatException.
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }

        return encodeAztec(contents, format, width, height, charset, eccPercent, layers);
    }
}
