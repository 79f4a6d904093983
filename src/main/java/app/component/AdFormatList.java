/*
 * Exposes a list of integer codes as a list of AdFormatType values, converting each element only
 * when it is read.
 */
package app.component;

import java.util.AbstractList;
import java.util.List;

public final class AdFormatList extends AbstractList {

  public final List list;

  public AdFormatList(IntValueList values) {
    this.list = values;
  }

  @Override
  public final Object get(int index) {
    Integer num = (Integer) list.get(index);
    AdFormatType format = AdFormatType.forNumber(num);
    // A code that forNumber maps to null reads as unspecified, never as null.
    return format == null ? AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED : format;
  }

  @Override
  public final int size() {
    return list.size();
  }
}
