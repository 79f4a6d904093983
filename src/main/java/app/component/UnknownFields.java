/*
 * Keeps a growable list of protobuf-style unknown fields as parallel arrays of tags and values,
 * and can size them and write them in wire format. storeField appends a pair after ensureCapacity
 * grows both arrays together. getSerializedSize and writeTo walk the first count pairs with the
 * same wire-type dispatch, so a value's Java type must match its tag's wire type. Instances built
 * with mutable false, such as EMPTY, reject storeField. equals and hashCode look only at the first
 * count entries and ignore spare capacity.
 */
package app.component;

import java.util.Arrays;

public final class UnknownFields {
   /**
    * Shared empty instance with zero-length arrays; because it is immutable, it cannot be appended
    * to.
    */
   public static final UnknownFields EMPTY = new UnknownFields(0, new int[0], new Object[0], false);
   public int count;
   public int[] tags;
   public Object[] values;
   /**
    * -1 marks a size not yet computed; getSerializedSize stores its result here and returns it on
    * later calls.
    */
   public int memoizedSerializedSize = -1;
   public boolean mutable;

   public UnknownFields() {
      this(0, new int[8], new Object[8], true);
   }

   public UnknownFields(int count, int[] tags, Object[] values, boolean mutable) {
      this.count = count;
      this.tags = tags;
      this.values = values;
      this.mutable = mutable;
   }

   public static UnknownFields newInstance() {
      return new UnknownFields(0, new int[8], new Object[8], true);
   }

   /**
    * Appends in amortized constant time; for example, the ninth store on a fresh instance grows
    * capacity from 8 to 12.
    */
   public final void storeField(int tag, Object value) {
      if (this.mutable) {
         this.ensureCapacity(this.count + 1);
         int[] tags = this.tags;
         int count = this.count;
         tags[count] = tag;
         this.values[count] = value;
         this.count = count + 1;
      } else {
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof UnknownFields)) {
         return false;
      } else {
         UnknownFields fields = (UnknownFields)other;
         int count = this.count;
         if (count != fields.count) {
            return false;
         } else {
            int[] tags = this.tags;
            int[] otherTags = fields.tags;

            for (int index = 0; index < count; index++) {
               if (tags[index] != otherTags[index]) {
                  return false;
               }
            }

            Object[] values = this.values;
            Object[] otherValues = fields.values;
            int valueCount = this.count;

            for (int index = 0; index < valueCount; index++) {
               if (!values[index].equals(otherValues[index])) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   /**
    * Each field's size is its tag varint plus its value size. Wire type 0 takes a varint of the
    * Long, 1 takes 8 bytes, 5 takes 4 bytes, 2 takes a length varint plus the bytes, and 3 counts
    * the tag twice plus the nested fields. For tag 18 (field 2, type 2) with 5 bytes, the size is
    * 1 + 1 + 5 = 7.
    */
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         int total = 0;

         for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            int fieldNumber = tag >>> 3;
            // the low three bits of a tag hold the wire type
            int wireType = tag & 7;
            int tagSize;
            int valueSize;
            if (wireType != 0) {
               if (wireType != 1) {
                  if (wireType != 2) {
                     if (wireType != 3) {
                        if (wireType != 5) {
                           // Wire types 4, 6 and 7 reach this throw.
                           throw new IllegalStateException(WireErrors.invalidWireType());
                        }

                        ((Integer)this.values[index]).intValue();
                        tagSize = WireOutput.computeVarint32Size(fieldNumber << 3);
                        valueSize = 4;
                     } else {
                        int groupTagSize = WireOutput.computeVarint32Size(fieldNumber << 3);
                        // Start and end group tags differ only in their low three bits, which do
                        // not change the varint length, so one computed size is doubled.
                        tagSize = groupTagSize + groupTagSize;
                        valueSize = ((UnknownFields)this.values[index]).getSerializedSize();
                     }
                  } else {
                     ByteBlock bytes = (ByteBlock)this.values[index];
                     tagSize = WireOutput.computeVarint32Size(fieldNumber << 3);
                     int length = bytes.size();
                     valueSize = WireOutput.computeVarint32Size(length) + length;
                  }
               } else {
                  ((Long)this.values[index]).longValue();
                  tagSize = WireOutput.computeVarint32Size(fieldNumber << 3);
                  valueSize = 8;
               }
            } else {
               long value = (Long)this.values[index];
               tagSize = WireOutput.computeVarint32Size(fieldNumber << 3);
               valueSize = WireOutput.computeVarint64Size(value);
            }

            total = valueSize + tagSize + total;
         }

         this.memoizedSerializedSize = total;
         return total;
      }
   }

   /**
    * Grows both arrays to the larger of minCapacity and 1.5 times count, never below 8; it does
    * nothing while the tags array is already large enough.
    */
   public final void ensureCapacity(int minCapacity) {
      int[] tags = this.tags;
      if (minCapacity > tags.length) {
         int count = this.count;
         int grown = count / 2 + count;
         if (grown >= minCapacity) {
            minCapacity = grown;
         }

         if (minCapacity < 8) {
            minCapacity = 8;
         }

         // Both arrays are copied to the same length so that index i stays valid in each.
         this.tags = Arrays.copyOf(tags, minCapacity);
         this.values = Arrays.copyOf(this.values, minCapacity);
      }
   }

   @Override
   public final int hashCode() {
      // With count 0 this returns ((527 * 31 + 17) * 31) + 17 = 506991. Equal instances hash alike
      // because only the first count tags and values enter the sum.
      int count = this.count;
      int seed = count + 527;
      int[] tags = this.tags;
      int valuesHash = 17;
      int valueIndex = 0;
      int tagsHash = 17;

      for (int index = 0; index < count; index++) {
         tagsHash = tagsHash * 31 + tags[index];
      }

      int result = (seed * 31 + tagsHash) * 31;
      Object[] values = this.values;
      int valueCount = this.count;

      for (; valueIndex < valueCount; valueIndex++) {
         valuesHash = valuesHash * 31 + values[valueIndex].hashCode();
      }

      return result + valuesHash;
   }

   /**
    * Writes fields in stored order with the same wire-type dispatch as getSerializedSize,
    * recursing into nested UnknownFields for groups.
    */
   public final void writeTo(WireWriter writer) {
      if (this.count != 0) {
         for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            Object value = this.values[index];
            int wireType = tag & 7;
            int fieldNumber = tag >>> 3;
            if (wireType != 0) {
               if (wireType != 1) {
                  if (wireType != 2) {
                     if (wireType != 3) {
                        if (wireType != 5) {
                           throw new RuntimeException(WireErrors.invalidWireType());
                        }

                        writer.writeFixed32(fieldNumber, (Integer)value);
                     } else {
                        // A group is framed by a start tag (type 3) and an end tag (type 4) around
                        // the nested fields.
                        writer.output.writeTag(fieldNumber, 3);
                        ((UnknownFields)value).writeTo(writer);
                        writer.output.writeTag(fieldNumber, 4);
                     }
                  } else {
                     writer.writeBytes(fieldNumber, (ByteBlock)value);
                  }
               } else {
                  writer.writeFixed64(fieldNumber, (Long)value);
               }
            } else {
               writer.writeVarint64(fieldNumber, (Long)value);
            }
         }
      }
   }
}
