/*
 * Stand-in for the native recognition engine (SWIG module styluscore), which is built for Android
 * devices only and can't be had here. It is a Robolectric shadow of styluscoreJNI that answers the
 * natives the app reaches and keeps the engine's objects in Java, under long handles.
 *
 * - The data model (fields, segments, ranges, items, paths, rects, points, candidates, lists, ...)
 *   holds and returns what is put in; getters give copies where the app treats results as copies.
 * - The licence check stays in force: after setConfig the listener is told configured(im, error)
 *   with a non-zero error, whatever the certificate. Only a test's own call to acceptLicence()
 *   makes it accept.
 * - Behind the check, pen input becomes stroke items that keep their user-params handle, setField
 *   answers flowSync(marker) and update, and defaultEraseGesture removes the items of a range.
 * - Recognition, solving and typesetting are not rebuilt: strokes stay unrecognised (one segment
 *   with an empty label each), solve reports nothing solved and fontify gives the field back.
 */
package engine;

import android.util.Log;

import com.evtatec.atk.styluscore.InkRange;
import com.evtatec.atk.styluscore.InputMethod;
import com.evtatec.atk.styluscore.InputMethodConfig;
import com.evtatec.atk.styluscore.InputMethodListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

@Implements(className = "com.evtatec.atk.styluscore.styluscoreJNI", isInAndroidSdk = false)
public class ShadowStyluscoreJNI {

  /** The error that configured() reports while the licence is refused. */
  public static final int LICENCE_REFUSED = 1;
  private static final float UNDEFINED = Float.NaN;

  /**
   * Where the SWIG module passes C++ object pointers as these long handles, this stub hands out
   * numbers from lastHandle as keys into this map, so a handle that was deleted or never made
   * looks up null rather than pointing at native memory.
   */
  private static final Map<Long, Object> heap = new ConcurrentHashMap<Long, Object>();
  private static final AtomicLong lastHandle = new AtomicLong();
  /** The application of the test that accepted the licence; each test runs in a new one. */
  private static volatile Object licenceAcceptedFor;

  private static volatile Engine lastEngine;

  /** A test's own call: the engine accepts its licence from the next configuration on, in that test. */
  public static void acceptLicence() {
    licenceAcceptedFor = RuntimeEnvironment.getApplication();
  }

  /** A test's own call: the engine reports an erase gesture over the field's item at that index. */
  public static void eraseGesture(int index) {
    Engine engine = lastEngine;
    engine.listener.eraseGesture(engine.im, new InkRange(engine.im.field().items().get(index)));
  }

  // ---------------------------------------------------------------------------------------------
  // The model

  static final class Item {
    int type;
    int flowMarker;
    int userParams;
    long time;
    List<float[]> path = new ArrayList<float[]>();
    float[] box;

    Item(int type) {
      this.type = type;
    }

    float[] bounds() {
      if (box != null) {
        return box.clone();
      }
      float[] r = null;
      for (float[] p : path) {
        r = r == null ? new float[] {p[0], p[1], p[0], p[1]}
            : new float[] {Math.min(r[0], p[0]), Math.min(r[1], p[1]), Math.max(r[2], p[0]), Math.max(r[3], p[1])};
      }
      return r == null ? new float[4] : r;
    }
  }

  static final class Candidate {
    int type;
    String label = "";

    Candidate copy() {
      Candidate c = new Candidate();
      c.type = type;
      c.label = label;
      return c;
    }
  }

  static final class Segment {
    List<Item> items = new ArrayList<Item>();
    List<Candidate> candidates = new ArrayList<Candidate>();
    List<Segment> children = new ArrayList<Segment>();
    int selected = -1;
    float baseline = UNDEFINED;
    float midlineShift = UNDEFINED;
    long time;

    Segment copy(Map<Item, Item> map) {
      Segment s = new Segment();
      s.items = mapItems(items, map);
      for (Candidate c : candidates) {
        s.candidates.add(c.copy());
      }
      for (Segment child : children) {
        s.children.add(child.copy(map));
      }
      s.selected = selected;
      s.baseline = baseline;
      s.midlineShift = midlineShift;
      s.time = time;
      return s;
    }
  }

  static final class Field {
    Segment top = new Segment();
    List<Item> pending = new ArrayList<Item>();
    Map<Integer, List<Item>> tags = new LinkedHashMap<Integer, List<Item>>();
    int modifiers;

    Field copy(Map<Item, Item> map) {
      Field f = new Field();
      f.top = top.copy(map);
      f.pending = mapItems(pending, map);
      for (Map.Entry<Integer, List<Item>> tag : tags.entrySet()) {
        f.tags.put(tag.getKey(), mapItems(tag.getValue(), map));
      }
      f.modifiers = modifiers;
      return f;
    }

    Field copy() {
      return copy(null);
    }

    /** Takes the pending strokes in, as unrecognised segments, and tags the whole field as range 1. */
    void takePending() {
      for (Item item : pending) {
        if (item.type != 0) {
          top.items.add(item);
          Segment segment = new Segment();
          segment.items.add(item);
          segment.candidates.add(new Candidate());
          segment.selected = 0;
          segment.time = item.time;
          top.children.add(segment);
        }
      }
      pending.clear();
      tags.put(1, new ArrayList<Item>(top.items));
      modifiers &= ~64;
    }

    void remove(List<Item> erased) {
      top.items.removeAll(erased);
      pending.removeAll(erased);
      for (List<Item> tag : tags.values()) {
        tag.removeAll(erased);
      }
      for (int i = top.children.size() - 1; i >= 0; i--) {
        Segment child = top.children.get(i);
        child.items.removeAll(erased);
        if (child.items.isEmpty()) {
          top.children.remove(i);
        }
      }
    }
  }

  static final class Engine {
    Field field = new Field();
    InputMethod im;
    InputMethodListener listener;
    Item stroke;
  }

  static final class Config {
    final List<String> resources = new ArrayList<String>();
    byte[] certificate;
    Object protectionListener;
  }

  /** Items are shared between copies unless a map is given, which copies each item once. */
  static List<Item> mapItems(List<Item> items, Map<Item, Item> map) {
    List<Item> result = new ArrayList<Item>();
    for (Item item : items) {
      result.add(map == null ? item : map.get(item) != null ? map.get(item) : item);
    }
    return result;
  }

  static long put(Object o) {
    long handle = lastHandle.incrementAndGet();
    heap.put(handle, o);
    return handle;
  }

  @SuppressWarnings("unchecked")
  static <T> T get(long handle) {
    return (T) heap.get(handle);
  }

  static float[] rect(long handle) {
    return get(handle);
  }

  static List<Item> range(long handle) {
    return get(handle);
  }

  /**
   * In the SWIG module a delete_ call frees the native object. Here it only drops this handle's
   * map entry, and other handles that share the same Item objects keep working.
   */
  private static void delete(long handle) {
    heap.remove(handle);
  }

  // ---------------------------------------------------------------------------------------------
  // Engine and configuration

  @Implementation
  public static long new_CalcInputMethod__SWIG_0() {
    return put(new Engine());
  }

  @Implementation
  public static long CalcInputMethod_SWIGUpcast(long handle) {
    return handle;
  }

  @Implementation
  public static void delete_CalcInputMethod(long handle) {
    delete(handle);
  }

  @Implementation
  public static void InputMethod_disableGestures(long handle, InputMethod im, int gestures) {
  }

  @Implementation
  public static void InputMethod_enableGestures(long handle, InputMethod im, int gestures) {
  }

  @Implementation
  public static void InputMethod_setListener(long handle, InputMethod im, long listenerHandle, InputMethodListener listener) {
    Engine engine = get(handle);
    engine.im = im;
    engine.listener = listener;
    lastEngine = engine;
  }

  @Implementation
  public static void InputMethod_setConfig(long handle, InputMethod im, long configHandle, InputMethodConfig config) {
    Engine engine = get(handle);
    Config c = get(configHandle);
    boolean accepted = licenceAcceptedFor != null && licenceAcceptedFor == RuntimeEnvironment.getApplication();
    Log.i("styluscore", "configured with " + c.resources + " and a certificate of " + c.certificate.length + " bytes: licence "
        + (accepted ? "accepted" : "refused"));
    if (engine.listener != null) {
      engine.listener.configured(im, accepted ? 0 : LICENCE_REFUSED);
    }
  }

  @Implementation
  public static void InputMethod_setField(long handle, InputMethod im, long fieldHandle, com.evtatec.atk.styluscore.InkField field) {
    Engine engine = get(handle);
    int marker = -1;
    synchronized (engine) {
      engine.field = ((Field) get(fieldHandle)).copy();
      for (Item item : engine.field.pending) {
        if (item.type == 0) {
          marker = item.flowMarker;
        }
      }
      engine.field.takePending();
    }
    if (engine.listener != null) {
      if (marker >= 0) {
        engine.listener.flowSync(im, marker);
      }
      engine.listener.update(im);
    }
  }

  @Implementation
  public static long InputMethod_field(long handle, InputMethod im) {
    Engine engine = get(handle);
    synchronized (engine) {
      return put(engine.field.copy());
    }
  }

  @Implementation
  public static void InputMethod_penDown(long handle, InputMethod im) {
    Engine engine = get(handle);
    engine.stroke = new Item(4);
    engine.stroke.time = System.currentTimeMillis();
  }

  @Implementation
  public static void InputMethod_penMove(long handle, InputMethod im, long pointHandle, com.evtatec.atk.styluscore.Point point) {
    Engine engine = get(handle);
    float[] p = get(pointHandle);
    if (engine.stroke != null) {
      engine.stroke.path.add(p.clone());
    }
  }

  @Implementation
  public static void InputMethod_penUpWithUserParams(long handle, InputMethod im, int userParams, long listenerHandle,
      com.evtatec.atk.styluscore.InkItemUserParamsListener listener) {
    Engine engine = get(handle);
    if (engine.stroke == null) {
      return;
    }
    synchronized (engine) {
      engine.stroke.userParams = userParams;
      engine.field.pending.add(engine.stroke);
      engine.stroke = null;
      engine.field.takePending();
    }
    if (engine.listener != null) {
      engine.listener.update(im);
    }
  }

  @Implementation
  public static void InputMethod_penAbort(long handle, InputMethod im) {
    Engine engine = get(handle);
    engine.stroke = null;
  }

  @Implementation
  public static long InputMethod_defaultEraseGesture__SWIG_1(long handle, InputMethod im, long fieldHandle,
      com.evtatec.atk.styluscore.InkField field, long rangeHandle, InkRange range) {
    Field erased = ((Field) get(fieldHandle)).copy();
    erased.remove(range(rangeHandle));
    return put(erased);
  }

  /** Nothing is solved: the field comes back as it was given. */
  @Implementation
  public static long CalcInputMethod_solve(long handle, com.evtatec.atk.styluscore.CalcInputMethod im, long fieldHandle,
      com.evtatec.atk.styluscore.InkField field, int rounding, Object state, int option, long separatorHandle,
      com.evtatec.atk.styluscore.Char separator, int angleUnit) {
    ((AtomicBoolean) state).set(false);
    return put(((Field) get(fieldHandle)).copy());
  }

  /** Typesetting is the engine's: the field comes back as it was given. */
  @Implementation
  public static long Formatter_fontifyCalculationField(long fieldHandle, com.evtatec.atk.styluscore.InkField field,
      long boxesHandle, com.evtatec.atk.styluscore.ListRect boxes, long rectHandle, com.evtatec.atk.styluscore.Rect rect) {
    return put(((Field) get(fieldHandle)).copy());
  }

  @Implementation
  public static long new_InputMethodListener__SWIG_0() {
    return put(new Object());
  }

  @Implementation
  public static void delete_InputMethodListener(long handle) {
    delete(handle);
  }

  /** The erase was applied by defaultEraseGesture already. */
  @Implementation
  public static void InputMethodListener_eraseGesture(long handle, InputMethodListener listener, long imHandle, InputMethod im,
      long rangeHandle, InkRange range) {
  }

  @Implementation
  public static long new_InputMethodConfig__SWIG_0() {
    return put(new Config());
  }

  @Implementation
  public static void delete_InputMethodConfig(long handle) {
    delete(handle);
  }

  @Implementation
  public static void InputMethodConfig_setProductID(long handle, InputMethodConfig config, int id) {
  }

  @Implementation
  public static void InputMethodConfig_setCertificate(long handle, InputMethodConfig config, byte[] certificate) {
    ((Config) get(handle)).certificate = certificate;
  }

  @Implementation
  public static void InputMethodConfig_setProtectionListener(long handle, InputMethodConfig config,
      com.evtatec.atk.styluscore.styluscore.IRuntimeEngineListener listener) {
    ((Config) get(handle)).protectionListener = listener;
  }

  @Implementation
  public static void InputMethodConfig_addResource(long handle, InputMethodConfig config, byte[] resource) {
    ((Config) get(handle)).resources.add(new String(resource));
  }

  @Implementation
  public static void InputMethodConfig_setLocale(long handle, InputMethodConfig config, byte[] locale) {
  }

  @Implementation
  public static void InputMethodConfig_setFreezeTimeout(long handle, InputMethodConfig config, int timeout) {
  }

  @Implementation
  public static long new_Char__SWIG_1(String value) {
    return put(value);
  }

  @Implementation
  public static void delete_Char(long handle) {
    delete(handle);
  }

  // ---------------------------------------------------------------------------------------------
  // InkField

  @Implementation
  public static long new_InkField__SWIG_0() {
    return put(new Field());
  }

  @Implementation
  public static long new_InkField__SWIG_1(long other, com.evtatec.atk.styluscore.InkField field) {
    return put(other == 0 ? new Field() : ((Field) get(other)).copy());
  }

  @Implementation
  public static void delete_InkField(long handle) {
    delete(handle);
  }

  @Implementation
  public static long InkField_pendingStrokes(long handle, com.evtatec.atk.styluscore.InkField field) {
    return put(new ArrayList<Object>(((Field) get(handle)).pending));
  }

  @Implementation
  public static void InkField_setPendingStrokes(long handle, com.evtatec.atk.styluscore.InkField field, long listHandle,
      com.evtatec.atk.styluscore.ListInkItem list) {
    ((Field) get(handle)).pending = new ArrayList<Item>(range(listHandle));
  }

  @Implementation
  public static boolean InkField_isEmpty(long handle, com.evtatec.atk.styluscore.InkField field) {
    Field f = get(handle);
    return f.top.items.isEmpty() && f.pending.isEmpty();
  }

  @Implementation
  public static long InkField_items(long handle, com.evtatec.atk.styluscore.InkField field) {
    return put(new ArrayList<Item>(((Field) get(handle)).top.items));
  }

  /** The segments below the top-level one; an unrecognised stroke's segment has type 1. */
  @Implementation
  public static long InkField_segments__SWIG_0(long handle, com.evtatec.atk.styluscore.InkField field, int typeMask) {
    return put(new ArrayList<Segment>((typeMask & 1) != 0 ? ((Field) get(handle)).top.children : new ArrayList<Segment>()));
  }

  @Implementation
  public static long InkField_tagRange(long handle, com.evtatec.atk.styluscore.InkField field, int type) {
    List<Item> tag = ((Field) get(handle)).tags.get(type);
    return put(tag == null ? new ArrayList<Item>() : new ArrayList<Item>(tag));
  }

  @Implementation
  public static long InkField_topLevelSegment(long handle, com.evtatec.atk.styluscore.InkField field) {
    return put(((Field) get(handle)).top.copy(null));
  }

  @Implementation
  public static void InkField_setTopLevelSegment(long handle, com.evtatec.atk.styluscore.InkField field, long segmentHandle,
      com.evtatec.atk.styluscore.Segment segment) {
    ((Field) get(handle)).top = ((Segment) get(segmentHandle)).copy(null);
  }

  @Implementation
  public static long InkField_inkLayout(long handle, com.evtatec.atk.styluscore.InkField field) {
    return put(new int[] {((Field) get(handle)).modifiers});
  }

  @Implementation
  public static void InkField_setInkLayout(long handle, com.evtatec.atk.styluscore.InkField field, long layoutHandle,
      com.evtatec.atk.styluscore.InkLayout layout) {
    ((Field) get(handle)).modifiers = ((int[]) get(layoutHandle))[0];
  }

  @Implementation
  public static long InkField_mapped(long handle, com.evtatec.atk.styluscore.InkField field, long transformHandle,
      com.evtatec.atk.styluscore.Transform transform) {
    float[] t = get(transformHandle);
    Field f = get(handle);
    Map<Item, Item> map = new IdentityHashMap<Item, Item>();
    List<Item> all = new ArrayList<Item>(f.top.items);
    all.addAll(f.pending);
    for (Item item : all) {
      Item mapped = new Item(item.type);
      mapped.flowMarker = item.flowMarker;
      mapped.userParams = item.userParams;
      mapped.time = item.time;
      for (float[] p : item.path) {
        mapped.path.add(new float[] {p[0] * t[0] + t[2], p[1] * t[1] + t[3]});
      }
      if (item.box != null) {
        mapped.box = new float[] {item.box[0] * t[0] + t[2], item.box[1] * t[1] + t[3], item.box[2] * t[0] + t[2], item.box[3] * t[1] + t[3]};
      }
      map.put(item, mapped);
    }
    return put(f.copy(map));
  }

  @Implementation
  public static long InkField_fromSegment(long segmentHandle, com.evtatec.atk.styluscore.Segment segment) {
    Segment s = get(segmentHandle);
    Field f = new Field();
    if (s.children.isEmpty()) {
      f.top.items = new ArrayList<Item>(s.items);
      f.top.children.add(s.copy(null));
    } else {
      f.top = s.copy(null);
    }
    f.tags.put(1, new ArrayList<Item>(f.top.items));
    return put(f);
  }

  static Field graft(Field left, Field right) {
    Field f = left.copy();
    f.top.items.addAll(right.top.items);
    for (Segment child : right.top.children) {
      f.top.children.add(child.copy(null));
    }
    f.pending.addAll(right.pending);
    for (Map.Entry<Integer, List<Item>> tag : right.tags.entrySet()) {
      if (!f.tags.containsKey(tag.getKey())) {
        f.tags.put(tag.getKey(), new ArrayList<Item>());
      }
      f.tags.get(tag.getKey()).addAll(tag.getValue());
    }
    return f;
  }

  @Implementation
  public static long InkField_grafted__SWIG_1(long handle, com.evtatec.atk.styluscore.InkField field, long rightHandle,
      com.evtatec.atk.styluscore.InkField right) {
    return put(graft((Field) get(handle), (Field) get(rightHandle)));
  }

  @Implementation
  public static long InkField_grafted__SWIG_2(long listHandle, com.evtatec.atk.styluscore.ListInkField fields, int gap) {
    Field f = new Field();
    for (Object part : (List<?>) get(listHandle)) {
      f = graft(f, (Field) part);
    }
    return put(f);
  }

  // ---------------------------------------------------------------------------------------------
  // Lists: a native list is a Java list of model objects

  @Implementation
  public static long new_ListInkItem__SWIG_0() {
    return put(new ArrayList<Object>());
  }

  @Implementation
  public static void delete_ListInkItem(long handle) {
    delete(handle);
  }

  @Implementation
  public static int ListInkItem_native_size(long handle, com.evtatec.atk.styluscore.ListInkItem list) {
    return ((List<?>) get(handle)).size();
  }

  @Implementation
  public static long ListInkItem_native_at(long handle, com.evtatec.atk.styluscore.ListInkItem list, int index) {
    return put(((List<?>) get(handle)).get(index));
  }

  @Implementation
  @SuppressWarnings("unchecked")
  public static void ListInkItem_native_add(long handle, com.evtatec.atk.styluscore.ListInkItem list, long itemHandle,
      com.evtatec.atk.styluscore.InkItem item) {
    ((List<Object>) get(handle)).add(get(itemHandle));
  }

  @Implementation
  public static int ListSegment_native_size(long handle, com.evtatec.atk.styluscore.ListSegment list) {
    return ((List<?>) get(handle)).size();
  }

  @Implementation
  public static long ListSegment_native_at(long handle, com.evtatec.atk.styluscore.ListSegment list, int index) {
    return put(((List<?>) get(handle)).get(index));
  }

  @Implementation
  public static void delete_ListSegment(long handle) {
    delete(handle);
  }

  @Implementation
  public static long new_ListInkField__SWIG_0() {
    return put(new ArrayList<Object>());
  }

  @Implementation
  public static int ListInkField_native_size(long handle, com.evtatec.atk.styluscore.ListInkField list) {
    return ((List<?>) get(handle)).size();
  }

  @Implementation
  @SuppressWarnings("unchecked")
  public static void ListInkField_native_add(long handle, com.evtatec.atk.styluscore.ListInkField list, long fieldHandle,
      com.evtatec.atk.styluscore.InkField field) {
    ((List<Object>) get(handle)).add(((Field) get(fieldHandle)).copy());
  }

  @Implementation
  public static void delete_ListInkField(long handle) {
    delete(handle);
  }

  @Implementation
  public static int ListItemRange_native_size(long handle, com.evtatec.atk.styluscore.ListItemRange list) {
    return ((List<?>) get(handle)).size();
  }

  /** An item range is held as its item. */
  @Implementation
  public static long ListItemRange_native_at(long handle, com.evtatec.atk.styluscore.ListItemRange list, int index) {
    return put(((List<?>) get(handle)).get(index));
  }

  @Implementation
  public static long new_ListRect__SWIG_0() {
    return put(new ArrayList<Object>());
  }

  @Implementation
  public static int ListRect_native_size(long handle, com.evtatec.atk.styluscore.ListRect list) {
    return ((List<?>) get(handle)).size();
  }

  @Implementation
  @SuppressWarnings("unchecked")
  public static void ListRect_native_add(long handle, com.evtatec.atk.styluscore.ListRect list, long rectHandle,
      com.evtatec.atk.styluscore.Rect rect) {
    ((List<Object>) get(handle)).add(rect(rectHandle).clone());
  }

  @Implementation
  public static void delete_ListRect(long handle) {
    delete(handle);
  }

  // ---------------------------------------------------------------------------------------------
  // InkItem and ItemRange

  @Implementation
  public static int InkItem_type(long handle, com.evtatec.atk.styluscore.InkItem item) {
    return ((Item) get(handle)).type;
  }

  @Implementation
  public static int InkItem_flowMarker(long handle, com.evtatec.atk.styluscore.InkItem item) {
    return ((Item) get(handle)).flowMarker;
  }

  @Implementation
  public static long InkItem_createFlowMarker__SWIG_1(int position) {
    Item marker = new Item(0);
    marker.flowMarker = position;
    return put(marker);
  }

  @Implementation
  public static boolean InkItem_is(long handle, com.evtatec.atk.styluscore.InkItem item, int type) {
    return ((Item) get(handle)).type == type;
  }

  @Implementation
  public static int InkItem_getUserParams(long handle, com.evtatec.atk.styluscore.InkItem item) {
    return ((Item) get(handle)).userParams;
  }

  @Implementation
  public static void InkItem_setUserParams(long handle, com.evtatec.atk.styluscore.InkItem item, int userParams,
      long listenerHandle, com.evtatec.atk.styluscore.InkItemUserParamsListener listener) {
    ((Item) get(handle)).userParams = userParams;
  }

  @Implementation
  public static long InkItem_path(long handle, com.evtatec.atk.styluscore.InkItem item) {
    return put(new ArrayList<float[]>(((Item) get(handle)).path));
  }

  @Implementation
  public static long InkItem_boundingRect__SWIG_0(long handle, com.evtatec.atk.styluscore.InkItem item) {
    float[] b = ((Item) get(handle)).bounds();
    return put(new float[] {b[0], b[1], b[2] - b[0], b[3] - b[1]});
  }

  @Implementation
  public static long InkItem_createStroke__SWIG_1(long pathHandle, com.evtatec.atk.styluscore.Path path, long timeHandle,
      com.evtatec.atk.styluscore.VoTimeStamp time) {
    Item stroke = new Item(4);
    for (float[] p : (List<float[]>) get(pathHandle)) {
      stroke.path.add(p.clone());
    }
    stroke.time = (Long) get(timeHandle);
    return put(stroke);
  }

  @Implementation
  public static long InkItem_createCharBox__SWIG_0(long rectHandle, com.evtatec.atk.styluscore.Rect rect, long timeHandle,
      com.evtatec.atk.styluscore.VoTimeStamp time) {
    float[] r = rect(rectHandle);
    Item box = new Item(2);
    box.box = new float[] {r[0], r[1], r[0] + r[2], r[1] + r[3]};
    box.time = (Long) get(timeHandle);
    return put(box);
  }

  @Implementation
  public static void delete_InkItem(long handle) {
    delete(handle);
  }

  @Implementation
  public static long ItemRange_item(long handle, com.evtatec.atk.styluscore.ItemRange range) {
    return put(get(handle));
  }

  @Implementation
  public static void delete_ItemRange(long handle) {
    delete(handle);
  }

  // ---------------------------------------------------------------------------------------------
  // InkRange: the items it covers

  @Implementation
  public static long new_InkRange__SWIG_2(long itemHandle, com.evtatec.atk.styluscore.InkItem item) {
    List<Item> range = new ArrayList<Item>();
    range.add((Item) get(itemHandle));
    return put(range);
  }

  @Implementation
  public static void delete_InkRange(long handle) {
    delete(handle);
  }

  @Implementation
  public static boolean InkRange_contains__SWIG_1(long handle, InkRange range, long otherHandle, InkRange other) {
    return range(handle).containsAll(range(otherHandle));
  }

  @Implementation
  public static boolean InkRange_is(long handle, InkRange range, int type) {
    List<Item> items = range(handle);
    for (Item item : items) {
      if (item.type != type) {
        return false;
      }
    }
    return !items.isEmpty();
  }

  @Implementation
  public static boolean InkRange_isEmpty(long handle, InkRange range) {
    return range(handle).isEmpty();
  }

  @Implementation
  public static boolean InkRange_intersects(long handle, InkRange range, long otherHandle, InkRange other) {
    for (Item item : range(otherHandle)) {
      if (range(handle).contains(item)) {
        return true;
      }
    }
    return false;
  }

  @Implementation
  public static boolean InkRange_nativeEquals(long handle, InkRange range, long otherHandle, InkRange other) {
    return range(handle).containsAll(range(otherHandle)) && range(otherHandle).containsAll(range(handle));
  }

  @Implementation
  public static long InkRange_boundingRect(long handle, InkRange range) {
    float[] r = null;
    for (Item item : range(handle)) {
      float[] b = item.bounds();
      r = r == null ? b : new float[] {Math.min(r[0], b[0]), Math.min(r[1], b[1]), Math.max(r[2], b[2]), Math.max(r[3], b[3])};
    }
    r = r == null ? new float[4] : r;
    return put(new float[] {r[0], r[1], r[2] - r[0], r[3] - r[1]});
  }

  @Implementation
  public static long InkRange_barycenter(long handle, InkRange range) {
    float x = 0;
    float y = 0;
    int n = 0;
    for (Item item : range(handle)) {
      for (float[] p : item.path) {
        x += p[0];
        y += p[1];
        n++;
      }
    }
    return put(n == 0 ? new float[2] : new float[] {x / n, y / n});
  }

  @Implementation
  public static long InkRange_ranges(long handle, InkRange range) {
    return put(new ArrayList<Item>(range(handle)));
  }

  // ---------------------------------------------------------------------------------------------
  // Segment and Candidate

  @Implementation
  public static long new_Segment__SWIG_0() {
    return put(new Segment());
  }

  @Implementation
  public static void delete_Segment(long handle) {
    delete(handle);
  }

  @Implementation
  public static long Segment_inkRange(long handle, com.evtatec.atk.styluscore.Segment segment) {
    return put(new ArrayList<Item>(((Segment) get(handle)).items));
  }

  @Implementation
  public static long Segment_selectedCandidate(long handle, com.evtatec.atk.styluscore.Segment segment) {
    Segment s = get(handle);
    return put(s.selected < 0 ? new Candidate() : s.candidates.get(s.selected).copy());
  }

  @Implementation
  public static long Segment_timeStamp(long handle, com.evtatec.atk.styluscore.Segment segment) {
    return put(((Segment) get(handle)).time);
  }

  @Implementation
  public static long Segment_items(long handle, com.evtatec.atk.styluscore.Segment segment) {
    return put(new ArrayList<Item>(((Segment) get(handle)).items));
  }

  @Implementation
  public static float Segment_baseline(long handle, com.evtatec.atk.styluscore.Segment segment) {
    return ((Segment) get(handle)).baseline;
  }

  @Implementation
  public static float Segment_midlineShift(long handle, com.evtatec.atk.styluscore.Segment segment) {
    return ((Segment) get(handle)).midlineShift;
  }

  @Implementation
  public static void Segment_setBaseline(long handle, com.evtatec.atk.styluscore.Segment segment, float baseline) {
    ((Segment) get(handle)).baseline = baseline;
  }

  @Implementation
  public static void Segment_setMidlineShift(long handle, com.evtatec.atk.styluscore.Segment segment, float shift) {
    ((Segment) get(handle)).midlineShift = shift;
  }

  @Implementation
  public static void Segment_append__SWIG_1(long handle, com.evtatec.atk.styluscore.Segment segment, long rangeHandle, InkRange range) {
    Segment s = get(handle);
    s.items.addAll(range(rangeHandle));
    for (Item item : range(rangeHandle)) {
      s.time = Math.max(s.time, item.time);
    }
  }

  @Implementation
  public static void Segment_append__SWIG_2(long handle, com.evtatec.atk.styluscore.Segment segment, long candidateHandle,
      com.evtatec.atk.styluscore.Candidate candidate) {
    ((Segment) get(handle)).candidates.add(((Candidate) get(candidateHandle)).copy());
  }

  @Implementation
  public static boolean Segment_selectLastCandidate(long handle, com.evtatec.atk.styluscore.Segment segment) {
    Segment s = get(handle);
    s.selected = s.candidates.size() - 1;
    return s.selected >= 0;
  }

  @Implementation
  public static float Segment_baselineUndefined_get() {
    return UNDEFINED;
  }

  @Implementation
  public static float Segment_midlineShiftUndefined_get() {
    return UNDEFINED;
  }

  @Implementation
  public static long new_Candidate__SWIG_0() {
    return put(new Candidate());
  }

  @Implementation
  public static void delete_Candidate(long handle) {
    delete(handle);
  }

  @Implementation
  public static void Candidate_setType(long handle, com.evtatec.atk.styluscore.Candidate candidate, int type) {
    ((Candidate) get(handle)).type = type;
  }

  @Implementation
  public static void Candidate_setLabel(long handle, com.evtatec.atk.styluscore.Candidate candidate, byte[] label) {
    ((Candidate) get(handle)).label = new String(label);
  }

  @Implementation
  public static byte[] Candidate_label(long handle, com.evtatec.atk.styluscore.Candidate candidate) {
    return ((Candidate) get(handle)).label.getBytes();
  }

  @Implementation
  public static boolean Candidate_isLineBreak(long handle, com.evtatec.atk.styluscore.Candidate candidate) {
    return "\n".equals(((Candidate) get(handle)).label);
  }

  @Implementation
  public static boolean Candidate_isSpace(long handle, com.evtatec.atk.styluscore.Candidate candidate) {
    return " ".equals(((Candidate) get(handle)).label);
  }

  // ---------------------------------------------------------------------------------------------
  // Geometry: a rect is {x, y, width, height}, a point {x, y}, a path a list of points,
  // a transform {scaleX, scaleY, translateX, translateY}, an ink layout {modifiers}

  @Implementation
  public static void delete_InkLayout(long handle) {
    delete(handle);
  }

  @Implementation
  public static int InkLayout_modifiers(long handle, com.evtatec.atk.styluscore.InkLayout layout) {
    return ((int[]) get(handle))[0];
  }

  @Implementation
  public static void InkLayout_setModifiers(long handle, com.evtatec.atk.styluscore.InkLayout layout, int modifiers) {
    ((int[]) get(handle))[0] = modifiers;
  }

  @Implementation
  public static long new_Rect__SWIG_0() {
    return put(new float[4]);
  }

  @Implementation
  public static long new_Rect__SWIG_1(float x, float y, float width, float height) {
    return put(new float[] {x, y, width, height});
  }

  @Implementation
  public static void delete_Rect(long handle) {
    delete(handle);
  }

  @Implementation
  public static float Rect_getLeft(long handle, com.evtatec.atk.styluscore.Rect rect) {
    return rect(handle)[0];
  }

  @Implementation
  public static float Rect_getTop(long handle, com.evtatec.atk.styluscore.Rect rect) {
    return rect(handle)[1];
  }

  @Implementation
  public static float Rect_getRight(long handle, com.evtatec.atk.styluscore.Rect rect) {
    return rect(handle)[0] + rect(handle)[2];
  }

  @Implementation
  public static float Rect_getBottom(long handle, com.evtatec.atk.styluscore.Rect rect) {
    return rect(handle)[1] + rect(handle)[3];
  }

  @Implementation
  public static float Rect_getWidth(long handle, com.evtatec.atk.styluscore.Rect rect) {
    return rect(handle)[2];
  }

  @Implementation
  public static float Rect_getHeight(long handle, com.evtatec.atk.styluscore.Rect rect) {
    return rect(handle)[3];
  }

  @Implementation
  public static void Rect_setX(long handle, com.evtatec.atk.styluscore.Rect rect, float x) {
    rect(handle)[0] = x;
  }

  @Implementation
  public static void Rect_setY(long handle, com.evtatec.atk.styluscore.Rect rect, float y) {
    rect(handle)[1] = y;
  }

  @Implementation
  public static void Rect_setWidth(long handle, com.evtatec.atk.styluscore.Rect rect, float width) {
    rect(handle)[2] = width;
  }

  @Implementation
  public static void Rect_setHeight(long handle, com.evtatec.atk.styluscore.Rect rect, float height) {
    rect(handle)[3] = height;
  }

  @Implementation
  public static long Rect_united(long handle, com.evtatec.atk.styluscore.Rect rect, long otherHandle,
      com.evtatec.atk.styluscore.Rect other) {
    float[] a = rect(handle);
    float[] b = rect(otherHandle);
    float left = Math.min(a[0], b[0]);
    float top = Math.min(a[1], b[1]);
    return put(new float[] {left, top, Math.max(a[0] + a[2], b[0] + b[2]) - left, Math.max(a[1] + a[3], b[1] + b[3]) - top});
  }

  @Implementation
  public static long new_Point__SWIG_1(float x, float y) {
    return put(new float[] {x, y});
  }

  @Implementation
  public static void delete_Point(long handle) {
    delete(handle);
  }

  @Implementation
  public static float Point_x(long handle, com.evtatec.atk.styluscore.Point point) {
    return ((float[]) get(handle))[0];
  }

  @Implementation
  public static float Point_y(long handle, com.evtatec.atk.styluscore.Point point) {
    return ((float[]) get(handle))[1];
  }

  @Implementation
  public static long new_Path__SWIG_0() {
    return put(new ArrayList<float[]>());
  }

  @Implementation
  public static void delete_Path(long handle) {
    delete(handle);
  }

  @Implementation
  @SuppressWarnings("unchecked")
  public static void Path_startAt__SWIG_1(long handle, com.evtatec.atk.styluscore.Path path, float x, float y) {
    ((List<float[]>) get(handle)).add(new float[] {x, y});
  }

  @Implementation
  @SuppressWarnings("unchecked")
  public static void Path_lineTo__SWIG_1(long handle, com.evtatec.atk.styluscore.Path path, float x, float y) {
    ((List<float[]>) get(handle)).add(new float[] {x, y});
  }

  @Implementation
  public static int Path_elementCount(long handle, com.evtatec.atk.styluscore.Path path) {
    return ((List<?>) get(handle)).size();
  }

  @Implementation
  public static long Path_elementAt(long handle, com.evtatec.atk.styluscore.Path path, int index) {
    return put(((List<?>) get(handle)).get(index));
  }

  @Implementation
  public static long new_VoTimeStamp__SWIG_1() {
    return put(System.currentTimeMillis());
  }

  @Implementation
  public static long new_VoTimeStamp__SWIG_2(long milliseconds) {
    return put(milliseconds);
  }

  @Implementation
  public static void delete_VoTimeStamp(long handle) {
    delete(handle);
  }

  @Implementation
  public static long VoTimeStamp_milliseconds(long handle, com.evtatec.atk.styluscore.VoTimeStamp time) {
    return (Long) get(handle);
  }

  @Implementation
  public static boolean VoTimeStamp_nativeEquals(long handle, com.evtatec.atk.styluscore.VoTimeStamp time, long otherHandle,
      com.evtatec.atk.styluscore.VoTimeStamp other) {
    return get(handle).equals(get(otherHandle));
  }

  @Implementation
  public static long new_Transform__SWIG_1(float scaleX, float scaleY, float translateX, float translateY) {
    return put(new float[] {scaleX, scaleY, translateX, translateY});
  }

  @Implementation
  public static void delete_Transform(long handle) {
    delete(handle);
  }
}
