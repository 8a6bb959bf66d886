/*
 * Converts a PayloadModel to and from a JSON object through Gson's streaming reader and writer.
 * Writing emits eight members in a fixed order: the info object through Gson's InfoObject adapter,
 * five string values, and two arrays written element by element by writeList. Reading walks the
 * object's members, matches each name to one field, and skips names it does not know. Every member
 * name is built at run time by decodeString and interned before use. The static counters are
 * stepped modulo 128 inside these calls and are shared by every instance without synchronization.
 */
package com.amazonaws.waf.mobilesdk.serialization;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.support.DecodeCursor;
import com.amazonaws.waf.mobilesdk.internal.ClassLoaderBridge;
import com.amazonaws.waf.mobilesdk.publicmodel.DetailItem;
import com.amazonaws.waf.mobilesdk.publicmodel.EntryItem;
import com.amazonaws.waf.mobilesdk.publicmodel.InfoObject;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class PayloadModelAdapter extends TypeAdapter {
   private static int stateCursor;
   private static int stateCursorNext = 1;
   private static int branchCounter;
   private static boolean decodeFromChars = true;
   private static int branchParity = 1;
   private static boolean decodeFromBytes = true;
   /**
    * Character table that decodeString indexes into; before each decode, every entry is first
    * passed through a method resolved through ClassLoaderBridge.
    */
   private static char[] alphabet = {};
   /**
    * Passed to a resolved method whose int result is subtracted from every decoded character.
    */
   private static int offsetKey = -688998510;
   /**
    * Supplies the nested adapters for InfoObject, EntryItem, DetailItem and list elements, so it
    * must already be configured for those types.
    */
   private Gson gson;

   public PayloadModelAdapter(Gson gson) {
      this.gson = gson;
   }

   /**
    * Writes members in a fixed order, and readModel matches by name, so readers do not depend on
    * this order. The fields are read straight from the model, with no null check on the model
    * itself.
    */
   private void writeModel(JsonWriter jsonWriter, PayloadModel requestToken) throws IOException {
      int oneA = branchCounter + 71;
      branchParity = oneA % 128;
      jsonWriter.beginObject();
      Object[] obj = new Object[1];
      // The first argument to decodeString is an offset built from platform calls;
      // makeMeasureSpec(0, 0) packs size 0 and mode 0 into 0, so this passes 127.
      decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null, null, "", obj);
      jsonWriter.name(((String) obj[0]).intern());
      gson.getAdapter(InfoObject.class).write(jsonWriter, requestToken.info);
      Object[] obj2 = new Object[1];
      decodeString(Color.alpha(0) + 127, null, null, "", obj2);
      jsonWriter.name(((String) obj2[0]).intern()).value(requestToken.firstString);
      Object[] obj3 = new Object[1];
      // MotionEvent.axisFromString returns -1 for an unknown axis name, so -1 + 128 gives 127.
      decodeString(MotionEvent.axisFromString("") + 128, null, null, "", obj3);
      jsonWriter.name(((String) obj3[0]).intern()).value(requestToken.secondString);
      Object[] obj4 = new Object[1];
      decodeString(Color.green(0) + 127, null, null, "", obj4);
      jsonWriter.name(((String) obj4[0]).intern()).value(requestToken.thirdString);
      long uptimeTimeMillis = SystemClock.currentThreadTimeMillis();
      Object[] obj5 = new Object[1];
      // The signum of the thread time is added to 126, so a positive time gives 127 and a zero
      // time gives 126.
      decodeString((uptimeTimeMillis < -1L ? -1 : (uptimeTimeMillis == -1L ? 0 : 1)) + 126, null, null, "", obj5);
      jsonWriter.name(((String) obj5[0]).intern()).value(requestToken.fourthString);
      float maxVolume = AudioTrack.getMaxVolume();
      Object[] obj6 = new Object[1];
      decodeString((maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) + 126, null, null, "", obj6);
      jsonWriter.name(((String) obj6[0]).intern());
      writeList(jsonWriter, requestToken.entries);
      Object[] obj7 = new Object[1];
      // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so -16777089
      // - (-16777216) = 127.
      decodeString(-16777089 - Color.rgb(0, 0, 0), null, null, "", obj7);
      jsonWriter.name(((String) obj7[0]).intern()).value(requestToken.fifthString);
      // Any timeout below 65536 shifts right by 16 to 0, which leaves 127.
      int rgb = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
      Object[] obj8 = new Object[1];
      decodeString(rgb, null, null, "", obj8);
      jsonWriter.name(((String) obj8[0]).intern());
      writeList(jsonWriter, requestToken.details);
      jsonWriter.endObject();
      int oneA2 = branchCounter + 107;
      branchParity = oneA2 % 128;
      if (oneA2 % 2 == 0) {
         throw null;
      }
   }

   // Decodes an encoded string and stores the result in objArr[0].
   private static void decodeString(int i, int[] iArr, String str, String str2, Object[] objArr) {
      // The whole body sits in one try block so that any Throwable, including checked ones raised
      // by reflection, is rethrown unchanged through sneakyThrow.
      try {
         Object r2 = str2;
         int i2 = stateCursor + 75;
         int i3 = i2 % 128;
         stateCursorNext = i3;
         // When str2 is null the block exits early, r2 stays null, and bArr below is null; the
         // byte branch then needs str2 to be non-null.
         encode: {
            if (i2 % 2 == 0) {
               int i4 = 94 / 0;
               if (str2 == null) {
                  break encode;
               }
            } else if (str2 == null) {
               break encode;
            }
            i3 += 99;
            stateCursor = i3 % 128;
            if (i3 % 2 != 0) {
               str2.getBytes("");
               throw null;
            }
            r2 = str2.getBytes("");
         }
         byte[] bArr = (byte[]) r2;
         // fArr is only used by the char branch, which needs str to be non-null.
         char[] fArr = str != null ? str.toCharArray() : null;
         // The cursor holds the current output index and the input length; the loops read both
         // from it on every pass.
         DecodeCursor cursor = new DecodeCursor();
         char[] cArr = alphabet;
         // Each table entry is mapped through a method looked up once by key 1610810248 in
         // ClassLoaderBridge.methodCache and reused on later calls, so the reflective lookup
         // happens only on a cache miss.
         if (cArr != null) {
            int alphabetLength = cArr.length;
            char[] mapped = new char[alphabetLength];
            for (int i4 = 0; i4 < alphabetLength; i4++) {
               char c = cArr[i4];
               char charValue;
               try {
                  Object[] args = {(int) c};
                  Map<Integer, Object> map = ClassLoaderBridge.methodCache;
                  Object method = map.get(1610810248);
                  if (method == null) {
                     method = ((Class) ClassLoaderBridge.resolveClass(TextUtils.lastIndexOf("", '0') + 55,
                           (char) (AndroidCharacter.getMirror('0') - 48),
                           273 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("", int.class);
                     map.put(1610810248, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable th) {
                  Throwable cause = th.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw th;
               }
               mapped[i4] = charValue;
            }
            cArr = mapped;
         }
         // The key is turned into one int by a cached reflective call; that value is subtracted
         // from every output character in all three branches.
         int key = offsetKey;
         int characterIndex;
         try {
            Object[] args = {key};
            Map<Integer, Object> map = ClassLoaderBridge.methodCache;
            Object method = map.get(1610780457);
            if (method == null) {
               method = ((Class) ClassLoaderBridge.resolveClass(54 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                     (char) (MotionEvent.axisFromString("") + 1), 274 - Color.green(0)))
                     .getMethod("", int.class);
               map.put(1610780457, method);
            }
            characterIndex = (Integer) ((Method) method).invoke(null, args);
         } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
               throw cause;
            }
            throw th;
         }
         // Three input forms are tried in order: the bytes of str2 when decodeFromBytes is set,
         // then the chars of str when decodeFromChars is set, and otherwise the int array iArr.
         if (decodeFromBytes) {
            int i5 = stateCursorNext + 21;
            stateCursor = i5 % 128;
            char[] decoded;
            if (i5 % 2 != 0) {
               // Both arms size the output and the cursor length to the byte count, so the output
               // has exactly one character per input byte.
               decoded = new char[cursor.length = bArr.length];
            } else {
               decoded = new char[cursor.length = bArr.length];
            }
            cursor.index = 0;
            while (true) {
               int index = cursor.index;
               int length = cursor.length;
               if (index >= length) {
                  break;
               }
               int i6 = stateCursorNext + 81;
               stateCursor = i6 % 128;
               length--;
               // The input is read from its end: with length 3, index 0 reads element 2 and index
               // 2 reads element 0. Each value plus the offset i picks a table entry, and
               // characterIndex is then subtracted from that entry.
               decoded[index] = (char) (cArr[bArr[length - index] + i] - characterIndex);
               // Steps the cursor through a cached helper method
               try {
                  // The helper receives the cursor in both slots. Nothing else in this loop
                  // changes cursor.index, so the loop relies on this call to move it forward.
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Map<Integer, Object> map = ClassLoaderBridge.methodCache;
                  Object method = map.get(1724423867);
                  if (method == null) {
                     // On a cache miss the class is resolved from arguments built from platform
                     // calls; both the byte and char branches store their result under the same
                     // key 1724423867, so whichever branch runs first fills the cache for the
                     // other.
                     long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                     float pointLength = PointF.length(0.0F, 0.0F);
                     method = ((Class) ClassLoaderBridge.resolveClass(60
                           - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1),
                           (char) (14335 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                           328 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                           .getMethod("", Object.class, Object.class);
                     map.put(1724423867, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable th) {
                  Throwable cause = th.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw th;
               }
            }
            String str3 = new String(decoded);
            int i7 = stateCursor + 13;
            stateCursorNext = i7 % 128;
            if (i7 % 2 != 0) {
               objArr[0] = str3;
               return;
            }
            throw null;
         }
         // The char branch reverses its input the same way but subtracts the offset i instead of
         // adding it. For example, with fArr of length 2 and index 0 it reads fArr[1] - i as the
         // table index.
         if (decodeFromChars) {
            char[] decoded = new char[cursor.length = fArr.length];
            cursor.index = 0;
            while (true) {
               int index = cursor.index;
               int length = cursor.length;
               if (index >= length) {
                  break;
               }
               int i8 = stateCursor + 67;
               stateCursorNext = i8 % 128;
               length--;
               // The char value from the input is widened to int before i is subtracted, so the
               // table index must land within cArr's bounds.
               decoded[index] = (char) (cArr[fArr[length - index] - i] - characterIndex);
               // Steps the cursor through a cached helper method
               try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Map<Integer, Object> map = ClassLoaderBridge.methodCache;
                  Object method = map.get(1724423867);
                  if (method == null) {
                     int first = (ViewConfiguration.getEdgeSlop() >> 16) + 59;
                     char second = (char) (14335 - View.resolveSize(0, 0));
                     long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                     method = ((Class) ClassLoaderBridge.resolveClass(first, second,
                           (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 327))
                           .getMethod("", Object.class, Object.class);
                     map.put(1724423867, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable th) {
                  Throwable cause = th.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw th;
               }
            }
            objArr[0] = new String(decoded);
            return;
         }
         // The int-array branch steps its own local index instead of calling the helper, so this
         // loop moves forward without reflection.
         int i9 = 0;
         char[] cArr3 = new char[cursor.length = iArr.length];
         while (true) {
            cursor.index = i9;
            i9 = cursor.index;
            int length = cursor.length;
            if (i9 >= length) {
               break;
            }
            length--;
            // The same reverse read and table lookup as the other branches, with i subtracted from
            // each int before indexing.
            cArr3[i9] = (char) (cArr[iArr[length - i9] - i] - characterIndex);
            i9++;
         }
         objArr[0] = new String(cArr3);
      } catch (Throwable th) {
         // sneakyThrow lets any Throwable leave this method unchanged even though the method
         // declares no checked exceptions.
         throw sneakyThrow(th);
      }
   }

   /**
    * Returns a new PayloadModel holding only the members found in the input; absent members keep
    * the model's default values, and duplicate members overwrite earlier ones.
    */
   private PayloadModel readModel(JsonReader jsonReader) throws IOException {
      PayloadModel d = new PayloadModel();
      jsonReader.beginObject();
      String str = null;
      while (jsonReader.hasNext()) {
         JsonToken peek = jsonReader.peek();
         if (peek == JsonToken.NAME) {
            str = jsonReader.nextName();
         } else if (str == null || peek == JsonToken.NULL) {
            jsonReader.nextNull();
         } else {
            int i = -1;
            int i2 = 0;
            // Matching takes two steps: the hashCode switch narrows the name to one candidate, and
            // equals against the decoded name confirms it, since different strings can share a
            // hash. An unmatched name leaves i at -1, and the value is skipped.
            switch (str.hashCode()) {
               case 166968901:
                  Object[] obj = new Object[1];
                  decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 127, null, null, "", obj);
                  if (str.equals(((String) obj[0]).intern())) {
                     i2 = 1;
                  }
                  if (i2 == 0) {
                     break;
                  } else {
                     int i3 = branchParity + 27;
                     branchCounter = i3 % 128;
                     i = 6;
                     break;
                  }
               case 955826371:
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  Object[] obj2 = new Object[1];
                  decodeString((packedPositionForGroup < 0 ? -1 : (packedPositionForGroup == 0 ? 0 : 1)) + 127, null, null, "", obj2);
                  if (str.equals(((String) obj2[0]).intern())) {
                     i = 7;
                  }
                  break;
               case 1402633315:
                  // A scroll bar fade duration below 65536 shifts right by 16 to 0, so the
                  // argument is 127.
                  int i4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
                  Object[] obj3 = new Object[1];
                  decodeString(i4, null, null, "", obj3);
                  if (str.equals(((String) obj3[0]).intern())) {
                     i = 0;
                  }
                  break;
               case 1491946873:
                  float maxVolume = AudioTrack.getMaxVolume();
                  Object[] obj4 = new Object[1];
                  decodeString((maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) + 126, null, null, "", obj4);
                  if (str.equals(((String) obj4[0]).intern())) {
                     i2 = 1;
                  }
                  if (i2 == 0) {
                     break;
                  } else {
                     i = 1;
                     break;
                  }
               case 1536908355:
                  // TextUtils.lastIndexOf on an empty string returns -1, so 126 - (-1) gives 127.
                  int i5 = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
                  Object[] obj5 = new Object[1];
                  decodeString(i5, null, null, "", obj5);
                  if (str.equals(((String) obj5[0]).intern())) {
                     i2 = 1;
                  }
                  if (i2 == 0) {
                     break;
                  } else {
                     int i6 = branchCounter + 111;
                     branchParity = i6 % 128;
                     i = 2;
                     break;
                  }
               case -1326197564:
                  int i7 = ExpandableListView.getPackedPositionType(0L) + 127;
                  Object[] obj6 = new Object[1];
                  decodeString(i7, null, null, "", obj6);
                  if (str.equals(((String) obj6[0]).intern())) {
                     i2 = 1;
                  }
                  if (i2 == 0) {
                     break;
                  } else {
                     int i8 = branchCounter + 99;
                     branchParity = i8 % 128;
                     i = 4;
                     break;
                  }
               case 2088265419:
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Object[] obj7 = new Object[1];
                  decodeString(128 - (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)), null, null, "", obj7);
                  if (str.equals(((String) obj7[0]).intern())) {
                     i2 = 1;
                  }
                  if (i2 == 0) {
                     break;
                  } else {
                     i = 5;
                     break;
                  }
               case -1357712437:
                  Object[] obj8 = new Object[1];
                  // TextUtils.indexOf on an empty string returns -1, so -1 + 128 gives 127.
                  decodeString(TextUtils.indexOf("", '0', 0, 0) + 128, null, null, "", obj8);
                  if (str.equals(((String) obj8[0]).intern())) {
                     i2 = 1;
                  }
                  if (i2 == 0) {
                     break;
                  } else {
                     i = 3;
                     break;
                  }
            }
            // i selects the field to fill. Scalar cases continue the member loop at once, while
            // the two array cases break out of the switch so that endArray below closes their
            // array.
            switch (i) {
               case 0:
                  // The nested object is read by Gson's own adapter, which consumes the whole
                  // object value, including any nesting.
                  d.info = (InfoObject) gson.getAdapter(InfoObject.class).read(jsonReader);
                  continue;
               case 1:
                  // nextString also accepts a number token and returns it as text, but it throws
                  // on an object, array or boolean value.
                  d.firstString = jsonReader.nextString();
                  continue;
               case 2:
                  d.secondString = jsonReader.nextString();
                  continue;
               case 3:
                  d.thirdString = jsonReader.nextString();
                  continue;
               case 4:
                  d.fourthString = jsonReader.nextString();
                  continue;
               case 5:
                  jsonReader.beginArray();
                  // A fresh list replaces any list from an earlier duplicate member, so only the
                  // last array with this name is kept.
                  d.entries = new ArrayList<>();
                  while (jsonReader.hasNext()) {
                     int i9 = branchCounter + 9;
                     branchParity = i9 % 128;
                     if (i9 % 2 != 0) {
                        d.entries.add((EntryItem) gson.getAdapter(EntryItem.class).read(jsonReader));
                     } else {
                        d.entries.add((EntryItem) gson.getAdapter(EntryItem.class).read(jsonReader));
                        throw null;
                     }
                  }
                  break;
               case 6:
                  d.fifthString = jsonReader.nextString();
                  continue;
               case 7:
                  jsonReader.beginArray();
                  // Each element is read by the DetailItem adapter until the array has no more
                  // values.
                  d.details = new ArrayList<>();
                  int i10 = branchParity + 65;
                  branchCounter = i10 % 128;
                  while (jsonReader.hasNext()) {
                     d.details.add((DetailItem) gson.getAdapter(DetailItem.class).read(jsonReader));
                  }
                  break;
               default:
                  // skipValue consumes the whole value, including any nested object or array, so
                  // unknown members do not leave the reader out of step.
                  jsonReader.skipValue();
                  continue;
            }
            // Only reached from the two array cases, after their element loops have consumed every
            // value.
            jsonReader.endArray();
         }
      }
      // endObject requires that every member was consumed, which the loop above ensures.
      jsonReader.endObject();
      return d;
   }

   /**
    * Writes the list as a JSON array, using one element adapter fetched once and reused for every
    * element. The list must not be null, because the for-each loop dereferences it after
    * beginArray has already been written.
    */
   private <T> void writeList(JsonWriter jsonWriter, List<T> list) throws IOException {
      jsonWriter.beginArray();
      TypeAdapter elementAdapter = gson.getAdapter(new TypeToken<T>() {
      });
      for (T t : list) {
         int i = branchParity + 93;
         branchCounter = i % 128;
         elementAdapter.write(jsonWriter, t);
         int i2 = branchCounter + 77;
         branchParity = i2 % 128;
      }
      jsonWriter.endArray();
   }

   @Override
   public final Object read(JsonReader jsonReader) throws IOException {
      int i = branchParity + 13;
      branchCounter = i % 128;
      int i1 = i % 2 != 0 ? 9 : 14;
      PayloadModel d = readModel(jsonReader);
      if (i1 != 14) {
         int i2 = 98 / 0;
      }
      return d;
   }

   @Override
   public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
      int i = branchCounter + 103;
      branchParity = i % 128;
      if (i % 2 == 0) {
         writeModel(jsonWriter, (PayloadModel) obj);
         throw null;
      }
      writeModel(jsonWriter, (PayloadModel) obj);
   }

   /**
    * The cast to T is unchecked and erased at run time, so the original throwable propagates as it
    * is. The RuntimeException return type lets callers write throw sneakyThrow(th) to end a path.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
