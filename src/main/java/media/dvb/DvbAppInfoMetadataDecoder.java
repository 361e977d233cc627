package media.dvb;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;

import com.google.common.base.d_2;

import e5.a0_2;

import media.metadata.b_2;
import media.metadata.c_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class DvbAppInfoMetadataDecoder extends c_2 {

  @Override
  protected Metadata b(b_2 buffer, ByteBuffer byteBuffer) {
    // Only tables with id 116 are decoded; anything else yields no metadata.
    int tableId = byteBuffer.get();
    return tableId == 116
        ? parseAppInfo(new a0_2(byteBuffer.array(), byteBuffer.limit()))
        : null;
  }

  /**
   * Returns null rather than an empty Metadata when no entry yields both orgId and appName.
   */
  private static Metadata parseAppInfo(a0_2 byteReader) {
    byteReader.r(12);
    int dataLength = byteReader.h(12);
    // The loop bound stops 4 short of the declared length. For example, d() at 3 and dataLength
    // 100 give dataEnd 99.
    int dataEnd = byteReader.d() + dataLength - 4;
    byteReader.r(44);
    byteReader.s(byteReader.h(12));
    byteReader.r(16);
    ArrayList<AppInfoTable> appInfoTables = new ArrayList<>();
    while (byteReader.d() < dataEnd) {
      byteReader.r(48);
      int appControlCode = byteReader.h(8);
      byteReader.r(4);
      int appDescriptorsLength = byteReader.h(12);
      int appDescriptorsStartPosition = byteReader.d();
      int appDescriptorsEndPosition = appDescriptorsStartPosition + appDescriptorsLength;
      String orgId = null;
      String appName = null;
      while (byteReader.d() < appDescriptorsEndPosition) {
        int descriptorTag = byteReader.h(8);
        int descriptorLength = byteReader.h(8);
        // This is computed before the body is read and applied after it, so tags other than 2 and
        // 21 are passed over.
        int nextDescriptorStartPosition = byteReader.d() + descriptorLength;
        if (descriptorTag == 2) {
          int appId = byteReader.h(16);
          byteReader.r(8);
          if (appId == 3) {
            while (byteReader.d() < nextDescriptorStartPosition) {
              int urlLength = byteReader.h(8);
              // If one descriptor holds several URLs, orgId keeps the last one read.
              orgId = byteReader.l(urlLength, d_2.a);
              int numParameters = byteReader.h(8);
              for (int i = 0; i < numParameters; i++) {
                byteReader.s(byteReader.h(8));
              }
            }
          }
        } else if (descriptorTag == 21) {
          appName = byteReader.l(descriptorLength, d_2.a);
        }
        byteReader.p(nextDescriptorStartPosition * 8);
      }
      byteReader.p(appDescriptorsEndPosition * 8);
      // An entry missing either string is dropped. Its label is orgId followed directly by
      // appName.
      if (orgId != null && appName != null) {
        appInfoTables.add(new AppInfoTable(appControlCode, orgId + appName));
      }
    }
    return appInfoTables.isEmpty() ? null : new Metadata(appInfoTables);
  }
}
