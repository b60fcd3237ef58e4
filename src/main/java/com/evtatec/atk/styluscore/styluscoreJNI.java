/*
 * Declares the native calls that the package's proxy classes use to create, query, change and
 * destroy objects held by the native library. They are laid out type by type: constructors
 * returning a long, a matching delete, then member calls. Values cross as Java primitives, as byte
 * arrays for most text, as Strings in a few places, and as longs that name native objects;
 * listeners, channels and plain Objects go down as Java references. The class has no fields, so
 * all state lives in the native objects behind the longs and in a few static native values read
 * through parameterless _get calls. Each native object runs from a new_ call, through calls that
 * pass its long back, to a delete_ call.
 */
package com.evtatec.atk.styluscore;

/**
 * Native entry points for the styluscore proxy classes. The class is package-private, so only code
 * in this package calls it. Each instance method takes the native object's address as a long and
 * the Java proxy that owns it. Passing the proxy keeps it reachable for the whole call, so the
 * garbage collector cannot finalize it and free the native object mid-call. Every method name and
 * parameter list must match an exported JNI symbol of the form
 * Java_com_evtatec_atk_styluscore_styluscoreJNI_<name>, with each underscore in the name escaped
 * as _1. Renaming a method, changing a parameter type, or moving the class or package only fails
 * when that method is first called, with UnsatisfiedLinkError, not when the class loads. The same
 * error is thrown if any method here runs before the native library is loaded.
 */
class styluscoreJNI {
  /**
   * Static, with no address or proxy, so it reaches the library directly. The String crosses as a
   * Java reference that the native side must convert itself, unlike the byte[] most text uses
   * below, so the caller does no encoding here. The name contains no underscore, so its symbol is
   * just the package path, the class name and logFmt joined as the class comment describes.
   */
  public final static native void logFmt(int jarg1, String jarg2);
  /**
   * Takes only the address and no proxy, since the object is being destroyed rather than used.
   * With the underscore escaped, the symbol ends in delete_1PointPrimitive. Once this returns, the
   * long refers to freed memory. Passing it again, here or to any PointPrimitive_ call, would
   * touch or release that memory a second time, so a caller must stop using the value it held.
   */
  public final static native void delete_PointPrimitive(long jarg1);
  /**
   * Maps one raw long to another, with no proxy argument, so the call itself keeps nothing
   * reachable. The result is derived from a PointPrimitive's address, so the proxy whose address
   * went in must stay reachable for as long as the result is in use. Otherwise finalization could
   * free the object while the derived value is still being handed around. Every _SWIGUpcast below
   * has the same shape and the same rule.
   */
  public final static native long PointPrimitive_SWIGUpcast(long jarg1);
  /**
   * The suffix separates the two constructors that share this base name. With every underscore
   * escaped, this one binds to the symbol ending new_1PointPrimitive_1_1SWIG_10. It builds from
   * two floats and returns the new object's address as a long, which later PointPrimitive_ calls
   * and delete_PointPrimitive take back.
   */
  public final static native long new_PointPrimitive__SWIG_0(float jarg1, float jarg2);
  /**
   * Builds from an existing PointPrimitive rather than from floats. Both the address and its proxy
   * are passed, so the source cannot be finalized and freed while the native side reads it, even
   * if this argument is the caller's last reference to it.
   */
  public final static native long new_PointPrimitive__SWIG_1(long jarg1, PointPrimitive jarg1_);
  /**
   * Returns a long rather than two floats. Reading the point therefore yields a value the caller
   * wraps, not coordinates it can use directly.
   */
  public final static native long PointPrimitive_point(long jarg1, PointPrimitive jarg1_);
  /**
   * The two path entry points differ only in the trailing int. This one passes it, while __SWIG_1
   * leaves it out and lets the native side supply it. Both return a long, so the path comes back
   * as a native object handle rather than as Java data.
   */
  public final static native long PointPrimitive_path__SWIG_0(long jarg1, PointPrimitive jarg1_, int jarg2);
  public final static native long PointPrimitive_path__SWIG_1(long jarg1, PointPrimitive jarg1_);
  public final static native void delete_LinePrimitive(long jarg1);
  public final static native long LinePrimitive_SWIGUpcast(long jarg1);
  /**
   * Six arguments in two groups of float, float, boolean. Java checks only their types, so
   * swapping the groups, or the two floats inside a group, still compiles and binds. For example,
   * passing (c, d, q, a, b, p) where (a, b, p, c, d, q) was meant raises no error anywhere.
   * Argument order is the only tie between each value and its meaning on the native side.
   */
  public final static native long new_LinePrimitive__SWIG_0(float jarg1, float jarg2, boolean jarg3, float jarg4, float jarg5, boolean jarg6);
  public final static native long new_LinePrimitive__SWIG_1(long jarg1, LinePrimitive jarg1_);
  /**
   * p1 and p2 each return a long rather than coordinates, so reading both costs two native
   * crossings before any values are in hand.
   */
  public final static native long LinePrimitive_p1(long jarg1, LinePrimitive jarg1_);
  public final static native long LinePrimitive_p2(long jarg1, LinePrimitive jarg1_);
  public final static native boolean LinePrimitive_firstHasArrowHead(long jarg1, LinePrimitive jarg1_);
  public final static native boolean LinePrimitive_lastHasArrowHead(long jarg1, LinePrimitive jarg1_);
  public final static native long LinePrimitive_path__SWIG_0(long jarg1, LinePrimitive jarg1_, int jarg2);
  public final static native long LinePrimitive_path__SWIG_1(long jarg1, LinePrimitive jarg1_);
  /**
   * Same lifetime rule as the other delete_ calls: the address is dead once this returns, and it
   * must be passed at most once.
   */
  public final static native void delete_ArcPrimitive(long jarg1);
  public final static native long ArcPrimitive_SWIGUpcast(long jarg1);
  /**
   * Seven floats with nothing but position to tell them apart. Any permutation compiles and binds,
   * so a caller that mixes up two of them gets a different arc and no error. The arc is read back
   * through one long getter, center, and five separate float getters.
   */
  public final static native long new_ArcPrimitive__SWIG_0(float jarg1, float jarg2, float jarg3, float jarg4, float jarg5, float jarg6, float jarg7);
  public final static native long new_ArcPrimitive__SWIG_1(long jarg1, ArcPrimitive jarg1_);
  public final static native long ArcPrimitive_center(long jarg1, ArcPrimitive jarg1_);
  /**
   * minRadius, maxRadius, startAngle, sweepAngle and orientation are each their own native call.
   * Code that reads all five makes five crossings, and nothing here caches them on the Java side.
   */
  public final static native float ArcPrimitive_minRadius(long jarg1, ArcPrimitive jarg1_);
  public final static native float ArcPrimitive_maxRadius(long jarg1, ArcPrimitive jarg1_);
  public final static native float ArcPrimitive_startAngle(long jarg1, ArcPrimitive jarg1_);
  public final static native float ArcPrimitive_sweepAngle(long jarg1, ArcPrimitive jarg1_);
  public final static native float ArcPrimitive_orientation(long jarg1, ArcPrimitive jarg1_);
  public final static native boolean ArcPrimitive_firstHasArrowHead(long jarg1, ArcPrimitive jarg1_);
  public final static native boolean ArcPrimitive_lastHasArrowHead(long jarg1, ArcPrimitive jarg1_);
  /**
   * Same split as PointPrimitive and LinePrimitive: __SWIG_0 passes the trailing int, and __SWIG_1
   * omits it and leaves the value to the native side.
   */
  public final static native long ArcPrimitive_path__SWIG_0(long jarg1, ArcPrimitive jarg1_, int jarg2);
  public final static native long ArcPrimitive_path__SWIG_1(long jarg1, ArcPrimitive jarg1_);
  public final static native void delete_pt3(long jarg1);
  /**
   * Takes no arguments, so x, y and w start with whatever the native constructor sets. A caller
   * that needs specific values follows with the three _set calls.
   */
  public final static native long new_pt3__SWIG_0();
  public final static native long new_pt3__SWIG_1(long jarg1, pt3 jarg1_);
  /**
   * Each of the three fields has its own get and set. Filling a pt3 therefore takes three native
   * crossings, and reading it back takes three more. The setters return nothing, so a value the
   * native side does not accept gives no signal here.
   */
  public final static native float pt3_x_get(long jarg1, pt3 jarg1_);
  public final static native void pt3_x_set(long jarg1, pt3 jarg1_, float jarg2);
  public final static native float pt3_y_get(long jarg1, pt3 jarg1_);
  public final static native void pt3_y_set(long jarg1, pt3 jarg1_, float jarg2);
  public final static native float pt3_w_get(long jarg1, pt3 jarg1_);
  public final static native void pt3_w_set(long jarg1, pt3 jarg1_, float jarg2);
  /**
   * IInkStorable has a delete but no constructor in this class, so its addresses reach Java only
   * as results of other calls.
   */
  public final static native void delete_IInkStorable(long jarg1);
  public final static native long IInkStorable_path__SWIG_0(long jarg1, IInkStorable jarg1_, int jarg2);
  public final static native long IInkStorable_path__SWIG_1(long jarg1, IInkStorable jarg1_);
  /**
   * The type comes back as a byte[] rather than an int or a String. The caller decodes the bytes
   * itself before comparing them with anything.
   */
  public final static native byte[] IInkStorable_type(long jarg1, IInkStorable jarg1_);
  /**
   * Tool likewise has a delete but no constructor here, so its addresses arrive from other calls.
   */
  public final static native void delete_Tool(long jarg1);
  public final static native void Tool_configureRenderer(long jarg1, Tool jarg1_);
  public final static native void Tool_penAbort(long jarg1, Tool jarg1_);
  /**
   * penDown, penMove and penUp each pass a pt3 address with its proxy, so the sample is pinned
   * only for the length of one call. If the native side keeps the pointer after returning, the
   * caller must keep that pt3 reachable itself. penAbort passes no sample.
   */
  public final static native void Tool_penDown(long jarg1, Tool jarg1_, long jarg2, pt3 jarg2_);
  public final static native void Tool_penMove(long jarg1, Tool jarg1_, long jarg2, pt3 jarg2_);
  public final static native void Tool_penUp(long jarg1, Tool jarg1_, long jarg2, pt3 jarg2_);
  /**
   * setColor, setPage and setParameterizedBrush each hand over another proxied object. JNI keeps
   * that proxy reachable only while the call runs, so any later native use of the object depends
   * on the caller still holding its proxy.
   */
  public final static native void Tool_setColor(long jarg1, Tool jarg1_, long jarg2, Color jarg2_);
  public final static native void Tool_setPage(long jarg1, Tool jarg1_, long jarg2, Page jarg2_);
  public final static native void Tool_setParameterizedBrush(long jarg1, Tool jarg1_, long jarg2, ParameterizedBrush jarg2_);
  /**
   * setSmoothingType and type carry plain ints whose meanings are defined on the native side.
   * Nothing here bounds them, so an out-of-range int crosses unchecked.
   */
  public final static native void Tool_setSmoothingType(long jarg1, Tool jarg1_, int jarg2);
  public final static native void Tool_setWidth(long jarg1, Tool jarg1_, float jarg2);
  public final static native int Tool_type(long jarg1, Tool jarg1_);
  public final static native void delete_VoTimeStamp(long jarg1);
  /**
   * Both elapsed forms return a long. __SWIG_0 adds an int argument that __SWIG_1 leaves to the
   * native side.
   */
  public final static native long VoTimeStamp_elapsed__SWIG_0(long jarg1, VoTimeStamp jarg1_, int jarg2);
  public final static native long VoTimeStamp_elapsed__SWIG_1(long jarg1, VoTimeStamp jarg1_);
  /**
   * VoTimeStamp's constructors are split into two groups: __SWIG_0 and __SWIG_1 here, and __SWIG_2
   * and __SWIG_3 after the comparison calls. Only the name carries into the symbol, not the
   * position in the class, so the two groups bind independently.
   */
  public final static native long new_VoTimeStamp__SWIG_0(int jarg1);
  public final static native long new_VoTimeStamp__SWIG_1();
  public final static native long VoTimeStamp_milliseconds(long jarg1, VoTimeStamp jarg1_);
  /**
   * hashCode is computed natively, separately from nativeEquals. Any Java equals built on
   * nativeEquals must be paired with this hashCode, so that two stamps comparing equal hash alike,
   * as Java's hashCode contract requires.
   */
  public final static native int VoTimeStamp_hashCode(long jarg1, VoTimeStamp jarg1_);
  /**
   * The four ordering calls and the two equality calls each take a second VoTimeStamp with its
   * proxy, so both stamps stay pinned. They are independent native calls. Deriving one from
   * another in Java, such as isGreaterOrEqual as !isLower, matches only if the native comparisons
   * are consistent with each other.
   */
  public final static native boolean VoTimeStamp_isGreater(long jarg1, VoTimeStamp jarg1_, long jarg2, VoTimeStamp jarg2_);
  public final static native boolean VoTimeStamp_isGreaterOrEqual(long jarg1, VoTimeStamp jarg1_, long jarg2, VoTimeStamp jarg2_);
  public final static native boolean VoTimeStamp_isLower(long jarg1, VoTimeStamp jarg1_, long jarg2, VoTimeStamp jarg2_);
  public final static native boolean VoTimeStamp_isLowerOrEqual(long jarg1, VoTimeStamp jarg1_, long jarg2, VoTimeStamp jarg2_);
  public final static native boolean VoTimeStamp_nativeEquals(long jarg1, VoTimeStamp jarg1_, long jarg2, VoTimeStamp jarg2_);
  public final static native boolean VoTimeStamp_notEquals(long jarg1, VoTimeStamp jarg1_, long jarg2, VoTimeStamp jarg2_);
  public final static native long VoTimeStamp_millisecondsTo(long jarg1, VoTimeStamp jarg1_, long jarg2, VoTimeStamp jarg2_);
  /**
   * shifted takes the shift as a bare long and returns a long. Nothing about this stamp changes on
   * the Java side; whether its native object changes is decided there.
   */
  public final static native long VoTimeStamp_shifted(long jarg1, VoTimeStamp jarg1_, long jarg2);
  /**
   * Takes a bare long with no proxy, unlike __SWIG_3 just below, which pairs a long with a
   * VoTimeStamp. That pairing is how the two are told apart: only __SWIG_3 receives an object
   * whose proxy is pinned during the call. Here the long crosses as a plain 64-bit value.
   */
  public final static native long new_VoTimeStamp__SWIG_2(long jarg1);
  public final static native long new_VoTimeStamp__SWIG_3(long jarg1, VoTimeStamp jarg1_);
  public final static native void delete_Transform(long jarg1);
  /**
   * Four constructors: none, four floats, six floats, or an existing Transform. Each has its own
   * name, so a call with five floats compiles against neither. A wrong order among the four or six
   * floats, however, compiles and binds without complaint.
   */
  public final static native long new_Transform__SWIG_0();
  public final static native long new_Transform__SWIG_1(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native long new_Transform__SWIG_2(float jarg1, float jarg2, float jarg3, float jarg4, float jarg5, float jarg6);
  public final static native long new_Transform__SWIG_3(long jarg1, Transform jarg1_);
  public final static native boolean Transform_isIdentity(long jarg1, Transform jarg1_);
  /**
   * isInvertible and inverted are separate calls. Checking the first before the second is the only
   * check Java has, because inverted returns a long with no failure flag.
   */
  public final static native boolean Transform_isInvertible(long jarg1, Transform jarg1_);
  /**
   * setIdentity returns nothing. applied, scale, translate, rotate, shear and inverted each return
   * a long, so their results arrive as values to wrap rather than as Java data.
   */
  public final static native void Transform_setIdentity(long jarg1, Transform jarg1_);
  public final static native long Transform_applied(long jarg1, Transform jarg1_, long jarg2, Transform jarg2_);
  public final static native long Transform_scale(long jarg1, Transform jarg1_, float jarg2, float jarg3);
  public final static native long Transform_translate(long jarg1, Transform jarg1_, float jarg2, float jarg3);
  public final static native long Transform_rotate(long jarg1, Transform jarg1_, float jarg2);
  public final static native long Transform_shear(long jarg1, Transform jarg1_, float jarg2, float jarg3);
  public final static native long Transform_inverted(long jarg1, Transform jarg1_);
  /**
   * map takes a Rect with its proxy and returns a long. Mapping a rectangle therefore yields a
   * handle rather than four floats.
   */
  public final static native long Transform_map(long jarg1, Transform jarg1_, long jarg2, Rect jarg2_);
  /**
   * Each of the seven getters reads one float, so rebuilding a whole transform in Java costs seven
   * native calls. getScaleRatio is read natively, not computed here from getXScale and getYScale.
   */
  public final static native float Transform_getXTranslation(long jarg1, Transform jarg1_);
  public final static native float Transform_getYTranslation(long jarg1, Transform jarg1_);
  public final static native float Transform_getXShearing(long jarg1, Transform jarg1_);
  public final static native float Transform_getYShearing(long jarg1, Transform jarg1_);
  public final static native float Transform_getXScale(long jarg1, Transform jarg1_);
  public final static native float Transform_getYScale(long jarg1, Transform jarg1_);
  public final static native float Transform_getScaleRatio(long jarg1, Transform jarg1_);
  /**
   * native_size returns an int and native_at takes an int index, so valid indexes run from 0 to
   * size minus one. Nothing on the Java side checks an index before it crosses.
   */
  public final static native int ListUnicodeDb_native_size(long jarg1, ListUnicodeDb jarg1_);
  public final static native long ListUnicodeDb_native_at(long jarg1, ListUnicodeDb jarg1_, int jarg2);
  /**
   * native_add takes a bare long with no proxy. This differs from object lists such as
   * ListCandidate, whose add pairs the element address with its proxy, so nothing Java-side is
   * pinned for the added value here.
   */
  public final static native void ListUnicodeDb_native_add(long jarg1, ListUnicodeDb jarg1_, long jarg2);
  public final static native void delete_ListUnicodeDb(long jarg1);
  public final static native long new_ListUnicodeDb__SWIG_0();
  public final static native long new_ListUnicodeDb__SWIG_1(long jarg1, ListUnicodeDb jarg1_);
  public final static native void delete_Char(long jarg1);
  /**
   * Seven constructors: none, a String, a char, a short, an int, a long, or an existing Char. A
   * Java char holds one UTF-16 unit, so a code point of 0x10000 or above cannot go through the
   * char form and needs the int or long form. The String form leaves the conversion of text to the
   * native side.
   */
  public final static native long new_Char__SWIG_0();
  public final static native long new_Char__SWIG_1(String jarg1);
  public final static native long new_Char__SWIG_2(char jarg1);
  /**
   * The short form is signed in Java, so a value of 0x8000 or above arrives negative unless the
   * native side reinterprets it. For example, (short) 0xFFFF is -1 in Java.
   */
  public final static native long new_Char__SWIG_3(short jarg1);
  public final static native long new_Char__SWIG_4(int jarg1);
  public final static native long new_Char__SWIG_5(long jarg1);
  public final static native long new_Char__SWIG_6(long jarg1, Char jarg1_);
  /**
   * unicode returns a long, while the _unicode_get constants further down return int. Comparing
   * the two in Java widens the int to long, which keeps its value, so a direct == between them
   * works.
   */
  public final static native long Char_unicode(long jarg1, Char jarg1_);
  /**
   * Each classification call costs one native crossing and returns one boolean. Testing a
   * character against several categories therefore crosses once per category, with nothing
   * combined here.
   */
  public final static native boolean Char_isLatinLetter(long jarg1, Char jarg1_);
  public final static native boolean Char_isLatinPunctuation(long jarg1, Char jarg1_);
  public final static native boolean Char_isGreekLetter(long jarg1, Char jarg1_);
  public final static native boolean Char_isThaiLetter(long jarg1, Char jarg1_);
  public final static native boolean Char_isThaiDigit(long jarg1, Char jarg1_);
  public final static native boolean Char_isThaiPunctuation(long jarg1, Char jarg1_);
  public final static native boolean Char_isChineseCharacter(long jarg1, Char jarg1_);
  public final static native boolean Char_isHebrewLetter(long jarg1, Char jarg1_);
  public final static native boolean Char_isCyrillicLetter(long jarg1, Char jarg1_);
  public final static native boolean Char_isArabicLetter(long jarg1, Char jarg1_);
  public final static native boolean Char_isArabicPunctuation(long jarg1, Char jarg1_);
  public final static native boolean Char_isArabicDigit(long jarg1, Char jarg1_);
  public final static native boolean Char_isEnglishCharacter(long jarg1, Char jarg1_);
  public final static native boolean Char_isCJKFullSizeCharacter(long jarg1, Char jarg1_);
  public final static native boolean Char_isCJKPunctuation(long jarg1, Char jarg1_);
  public final static native boolean Char_isRightToLeftCharacter(long jarg1, Char jarg1_);
  public final static native boolean Char_isCJCharacter(long jarg1, Char jarg1_);
  public final static native boolean Char_isMirroredSymbol(long jarg1, Char jarg1_);
  public final static native boolean Char_isDigit(long jarg1, Char jarg1_);
  public final static native boolean Char_isCircledCharacter(long jarg1, Char jarg1_);
  public final static native boolean Char_isStretchableHalfSizePunctuation(long jarg1, Char jarg1_);
  public final static native boolean Char_isStretchableHalfSizeSymbol(long jarg1, Char jarg1_);
  public final static native boolean Char_isClosingBracketSymbol(long jarg1, Char jarg1_);
  public final static native boolean Char_isOpeningBracketSymbol(long jarg1, Char jarg1_);
  public final static native boolean Char_isPairedBracketSymbol(long jarg1, Char jarg1_);
  public final static native boolean Char_isUnsortedSymbol(long jarg1, Char jarg1_);
  public final static native boolean Char_isNull(long jarg1, Char jarg1_);
  /**
   * Equality and inequality come in two forms: against another Char with its proxy, or against a
   * single Java char. The char form carries only one UTF-16 unit, so comparing with a character
   * above 0xFFFF needs the Char form.
   */
  public final static native boolean Char_nativeEquals__SWIG_0(long jarg1, Char jarg1_, long jarg2, Char jarg2_);
  public final static native boolean Char_nativeEquals__SWIG_1(long jarg1, Char jarg1_, char jarg2);
  public final static native boolean Char_notEquals__SWIG_0(long jarg1, Char jarg1_, long jarg2, Char jarg2_);
  public final static native boolean Char_notEquals__SWIG_1(long jarg1, Char jarg1_, char jarg2);
  /**
   * is, has and prefers take plain ints, and prefers adds a boolean. What each int selects is
   * defined natively, and nothing here bounds it.
   */
  public final static native boolean Char_is(long jarg1, Char jarg1_, int jarg2);
  public final static native boolean Char_has(long jarg1, Char jarg1_, int jarg2);
  public final static native boolean Char_prefers(long jarg1, Char jarg1_, int jarg2, boolean jarg3);
  /**
   * toUpper, toLower, toMirrored and toAlternateSized each return a long rather than an int code
   * point, so every conversion yields a handle to wrap.
   */
  public final static native long Char_toUpper(long jarg1, Char jarg1_);
  public final static native long Char_toLower(long jarg1, Char jarg1_);
  public final static native long Char_toMirrored(long jarg1, Char jarg1_);
  public final static native long Char_toAlternateSized(long jarg1, Char jarg1_);
  /**
   * byteCount is computed natively. It is not derived from any Java-side length, so it need not
   * match a String's length for the same text.
   */
  public final static native int Char_byteCount(long jarg1, Char jarg1_);
  public final static native boolean Char_isSpacing(long jarg1, Char jarg1_);
  public final static native boolean Char_hasOnlyOneForm(long jarg1, Char jarg1_);
  public final static native boolean Char_hasAllForms(long jarg1, Char jarg1_);
  /**
   * Static, taking a long with no proxy. It is a factory from a value rather than from an existing
   * Char, and it returns a long.
   */
  public final static native long Char_fromUnicode(long jarg1);
  /**
   * The constants come in two shapes: names ending _unicode_get return an int, and names ending
   * only _get return a long. Each is a separate static native read with no argument, so code that
   * compares against a constant in a loop should read it once into a local.
   */
  public final static native int Char_multiplicationSign_unicode_get();
  public final static native int Char_divisionSign_unicode_get();
  public final static native int Char_divisionSlash_unicode_get();
  public final static native int Char_fractionSlash_unicode_get();
  public final static native int Char_horizontalEllipsis_unicode_get();
  public final static native int Char_degreeSign_unicode_get();
  public final static native int Char_absoluteSign_unicode_get();
  public final static native int Char_parallelTo_unicode_get();
  public final static native int Char_notEqualTo_unicode_get();
  public final static native int Char_lessThanOrEqualTo_unicode_get();
  public final static native int Char_greaterThanOrEqualTo_unicode_get();
  public final static native int Char_identicalTo_unicode_get();
  public final static native int Char_notIdenticalTo_unicode_get();
  public final static native int Char_almostEqualTo_unicode_get();
  public final static native int Char_muchLessThan_unicode_get();
  public final static native int Char_muchGreaterThan_unicode_get();
  /**
   * The two shapes are not always paired. absoluteValue has only a long getter and absoluteSign
   * only an int getter, and likewise hanFirst and hanOne. Code that builds one name from another's
   * partner, say by appending _unicode, does not reach a method for those.
   */
  public final static native long Char_horizontalEllipsis_get();
  public final static native int Char_replacementChar_unicode_get();
  /**
   * The seven constants RLM through PDF appear first as long getters and then, just below, as int
   * getters, listing the same names in the same order.
   */
  public final static native long Char_RLM_get();
  public final static native long Char_LRM_get();
  public final static native long Char_RLE_get();
  public final static native long Char_LRE_get();
  public final static native long Char_RLO_get();
  public final static native long Char_LRO_get();
  public final static native long Char_PDF_get();
  public final static native int Char_RLM_unicode_get();
  public final static native int Char_LRM_unicode_get();
  public final static native int Char_RLE_unicode_get();
  public final static native int Char_LRE_unicode_get();
  public final static native int Char_RLO_unicode_get();
  public final static native int Char_LRO_unicode_get();
  public final static native int Char_PDF_unicode_get();
  public final static native long Char_leftRightDoubleArrow_get();
  public final static native int Char_leftRightDoubleArrow_unicode_get();
  public final static native long Char_leftwardsDoubleArrow_get();
  public final static native int Char_leftwardsDoubleArrow_unicode_get();
  public final static native long Char_rightwardsDoubleArrow_get();
  public final static native int Char_rightwardsDoubleArrow_unicode_get();
  public final static native long Char_notIdenticalTo_get();
  public final static native long Char_notEqualTo_get();
  public final static native long Char_identicalTo_get();
  public final static native long Char_almostEqualTo_get();
  public final static native long Char_asymptoticallyEqualTo_get();
  public final static native int Char_asymptoticallyEqualTo_unicode_get();
  public final static native long Char_multiplicationSign_get();
  public final static native long Char_divisionSign_get();
  public final static native long Char_divisionSlash_get();
  public final static native long Char_fractionSlash_get();
  public final static native long Char_degreeSign_get();
  public final static native long Char_squareRoot_get();
  public final static native int Char_squareRoot_unicode_get();
  public final static native long Char_parallelTo_get();
  public final static native long Char_lessThanOrEqualTo_get();
  public final static native long Char_greaterThanOrEqualTo_get();
  public final static native long Char_muchLessThan_get();
  public final static native long Char_muchGreaterThan_get();
  /**
   * absoluteValue_get has no _unicode_get partner in this class; the int getter with a similar
   * role is absoluteSign_unicode_get.
   */
  public final static native long Char_absoluteValue_get();
  public final static native long Char_vectorSign_get();
  public final static native long Char_integralSign_get();
  public final static native long Char_surfIntegralSign_get();
  public final static native long Char_dblIntegralSign_get();
  public final static native long Char_dblSurfIntegralSign_get();
  public final static native long Char_tplIntegralSign_get();
  public final static native long Char_tplSurfIntegralSign_get();
  public final static native long Char_pi_get();
  public final static native long Char_phi_get();
  public final static native long Char_varphi_get();
  public final static native long Char_replacementChar_get();
  /**
   * ALM, LRI, RLI, FSI and PDI likewise appear first as long getters and then as int getters, in
   * the same order.
   */
  public final static native long Char_ALM_get();
  public final static native long Char_LRI_get();
  public final static native long Char_RLI_get();
  public final static native long Char_FSI_get();
  public final static native long Char_PDI_get();
  /**
   * hanFirst_get has no int partner under the same name; the int getter nearby is
   * hanOne_unicode_get.
   */
  public final static native long Char_hanFirst_get();
  public final static native int Char_ALM_unicode_get();
  public final static native int Char_LRI_unicode_get();
  public final static native int Char_RLI_unicode_get();
  public final static native int Char_FSI_unicode_get();
  public final static native int Char_PDI_unicode_get();
  public final static native int Char_vectorSign_unicode_get();
  public final static native int Char_integralSign_unicode_get();
  public final static native int Char_surfIntegralSign_unicode_get();
  public final static native int Char_dblIntegralSign_unicode_get();
  public final static native int Char_dblSurfIntegralSign_unicode_get();
  public final static native int Char_tplIntegralSign_unicode_get();
  public final static native int Char_tplSurfIntegralSign_unicode_get();
  public final static native int Char_pi_unicode_get();
  public final static native int Char_phi_unicode_get();
  public final static native int Char_varphi_unicode_get();
  public final static native int Char_hanOne_unicode_get();
  /**
   * chop takes an int and returns nothing, so its effect can show only in the native string. Any
   * byte[] taken from this string earlier does not follow the change.
   */
  public final static native void VoString_chop(long jarg1, VoString jarg1_, int jarg2);
  /**
   * isUnicodeChar takes a bare long rather than a Char with its proxy, so it is given a value, not
   * a Char object.
   */
  public final static native boolean VoString_isUnicodeChar(long jarg1, VoString jarg1_, long jarg2);
  public final static native int VoString_hashCode(long jarg1, VoString jarg1_);
  /**
   * Four constructors: none, a Java char, a Char with its proxy, or a byte[]. The byte[] form is
   * the one for whole text. The caller encodes the string to bytes first, and nothing in these
   * signatures names the encoding, so it must match what the native side expects.
   */
  public final static native long new_VoString__SWIG_0();
  public final static native long new_VoString__SWIG_1(char jarg1);
  public final static native long new_VoString__SWIG_2(long jarg1, Char jarg1_);
  public final static native long new_VoString__SWIG_3(byte[] jarg1);
  public final static native void delete_VoString(long jarg1);
  /**
   * add returns a byte[], while addAffect and append return a long, although all three take the
   * other operand as byte[]. Code that switches between them handles results of different kinds:
   * bytes to decode versus a long to wrap.
   */
  public final static native byte[] VoString_add(long jarg1, VoString jarg1_, byte[] jarg2);
  public final static native long VoString_addAffect(long jarg1, VoString jarg1_, byte[] jarg2);
  public final static native long VoString_append(long jarg1, VoString jarg1_, byte[] jarg2);
  /**
   * at takes an int index and returns a long. No index check happens before the call, so any range
   * rule applies on the native side.
   */
  public final static native long VoString_at(long jarg1, VoString jarg1_, int jarg2);
  public final static native void VoString_clear(long jarg1, VoString jarg1_);
  /**
   * contains has a byte[] form and an int form. The int form exists separately because an int
   * cannot stand in for bytes.
   */
  public final static native boolean VoString_contains__SWIG_0(long jarg1, VoString jarg1_, byte[] jarg2);
  public final static native boolean VoString_contains__SWIG_1(long jarg1, VoString jarg1_, int jarg2);
  /**
   * count takes a Char with its proxy, whereas containsOneCharOf takes byte[]. Looking for
   * characters therefore means a native Char object in one call and plain bytes in the other.
   */
  public final static native int VoString_count(long jarg1, VoString jarg1_, long jarg2, Char jarg2_);
  /**
   * byteCount and length are separate native reads and need not agree. Neither is derived from the
   * other on the Java side.
   */
  public final static native int VoString_byteCount(long jarg1, VoString jarg1_);
  public final static native boolean VoString_containsOneCharOf(long jarg1, VoString jarg1_, byte[] jarg2);
  /**
   * findBytePos has two forms: __SWIG_0 adds an int after the searched bytes, and __SWIG_1 leaves
   * it to the native side. Both return an int.
   */
  public final static native int VoString_findBytePos__SWIG_0(long jarg1, VoString jarg1_, byte[] jarg2, int jarg3);
  public final static native int VoString_findBytePos__SWIG_1(long jarg1, VoString jarg1_, byte[] jarg2);
  public final static native long VoString_firstChar(long jarg1, VoString jarg1_);
  public final static native boolean VoString_isEmpty(long jarg1, VoString jarg1_);
  public final static native long VoString_lastChar(long jarg1, VoString jarg1_);
  public final static native int VoString_length(long jarg1, VoString jarg1_);
  /**
   * mid returns byte[] in both forms, __SWIG_0 with two ints and __SWIG_1 with one. A slice comes
   * back as a new Java array, not as a native string handle.
   */
  public final static native byte[] VoString_mid__SWIG_0(long jarg1, VoString jarg1_, int jarg2, int jarg3);
  public final static native byte[] VoString_mid__SWIG_1(long jarg1, VoString jarg1_, int jarg2);
  /**
   * nativeEquals and notEquals compare against byte[], not another VoString. Comparing two native
   * strings therefore means extracting the other one's bytes first.
   */
  public final static native boolean VoString_nativeEquals(long jarg1, VoString jarg1_, byte[] jarg2);
  public final static native boolean VoString_notEquals(long jarg1, VoString jarg1_, byte[] jarg2);
  /**
   * remove and replace each have a text form and an index form. remove takes bytes or two ints;
   * replace takes two byte[] or two ints and a byte[]. All four return a long.
   */
  public final static native long VoString_remove__SWIG_0(long jarg1, VoString jarg1_, byte[] jarg2);
  public final static native long VoString_remove__SWIG_1(long jarg1, VoString jarg1_, int jarg2, int jarg3);
  /**
   * repeated returns a byte[] for an int count. The result is a Java array allocated by the native
   * side, so a large count costs Java heap in proportion.
   */
  public final static native byte[] VoString_repeated(long jarg1, VoString jarg1_, int jarg2);
  public final static native long VoString_replace__SWIG_0(long jarg1, VoString jarg1_, byte[] jarg2, byte[] jarg3);
  public final static native long VoString_replace__SWIG_1(long jarg1, VoString jarg1_, int jarg2, int jarg3, byte[] jarg4);
  /**
   * split takes a single Java char as separator and returns a long. The separator is therefore
   * limited to one UTF-16 unit.
   */
  public final static native long VoString_split(long jarg1, VoString jarg1_, char jarg2);
  public final static native double VoString_toDouble(long jarg1, VoString jarg1_);
  public final static native int VoString_toInt(long jarg1, VoString jarg1_);
  public final static native byte[] VoString_toLower(long jarg1, VoString jarg1_);
  public final static native byte[] VoString_toUpper(long jarg1, VoString jarg1_);
  /**
   * Static, in three forms that drop trailing arguments: (double, char, int), (double, char) and
   * (double). The dropped values come from the native side, so calling __SWIG_0 with guessed
   * values need not match __SWIG_2.
   */
  public final static native byte[] VoString_number__SWIG_0(double jarg1, char jarg2, int jarg3);
  public final static native byte[] VoString_number__SWIG_1(double jarg1, char jarg2);
  public final static native byte[] VoString_number__SWIG_2(double jarg1);
  public final static native void VoString_remapCircledCharacters(long jarg1, VoString jarg1_);
  /**
   * Static, yet it takes a VoTimeStamp with its proxy, so the stamp is pinned although no Log
   * object is involved. It returns a long.
   */
  public final static native long Log_elapsed(long jarg1, VoTimeStamp jarg1_);
  /**
   * The Log calls from here to getFilter are static and take no Log object. Whatever they change
   * is not tied to any one Log instance, so every caller reading these settings sees the same
   * values.
   */
  public final static native void Log_enableTimings(boolean jarg1);
  public final static native void Log_setTimings(boolean jarg1);
  public final static native boolean Log_isTimingsEnabled();
  /**
   * enableSerialization's argument and getSerializationFilePath's result both cross as raw bytes.
   * Encoding the one and decoding the other are the caller's job.
   */
  public final static native void Log_enableSerialization(byte[] jarg1);
  public final static native void Log_disableSerialization();
  public final static native boolean Log_serializationEnabled();
  public final static native byte[] Log_getSerializationFilePath();
  /**
   * enable and disable each come with an int (__SWIG_0) or without it (__SWIG_1), leaving the
   * value to the native side in the second case. getFilter returns an int.
   */
  public final static native void Log_enable__SWIG_0(int jarg1);
  public final static native void Log_enable__SWIG_1();
  public final static native void Log_disable__SWIG_0(int jarg1);
  public final static native void Log_disable__SWIG_1();
  public final static native int Log_getFilter();
  public final static native void delete_Log(long jarg1);
  /**
   * Log has constructors although its other calls are static: __SWIG_0 takes an int and __SWIG_1
   * an existing Log.
   */
  public final static native long new_Log__SWIG_0(int jarg1);
  public final static native long new_Log__SWIG_1(long jarg1, Log jarg1_);
  public final static native void delete_Candidate(long jarg1);
  public final static native long new_Candidate__SWIG_0();
  public final static native long new_Candidate__SWIG_1(long jarg1, Candidate jarg1_);
  /**
   * append takes a Segment with its proxy and returns nothing. The Segment is pinned only until
   * the call returns.
   */
  public final static native void Candidate_append(long jarg1, Candidate jarg1_, long jarg2, Segment jarg2_);
  /**
   * split is void and takes a range, two further Candidates with their proxies, and a boolean.
   * Being void, it can report results only through those two Candidate objects or through native
   * state, so callers pass existing Candidates rather than receiving new ones.
   */
  public final static native void Candidate_split(long jarg1, Candidate jarg1_, long jarg2, InkRange jarg2_, long jarg3, Candidate jarg3_, long jarg4, Candidate jarg4_, boolean jarg5);
  /**
   * grafted, simplified, normalized, mirrored, mapped and timeShifted all return a long. Each
   * result comes back as a value to wrap, and this Candidate's proxy is untouched on the Java
   * side.
   */
  public final static native long Candidate_grafted(long jarg1, Candidate jarg1_, long jarg2, Candidate jarg2_, int jarg3);
  public final static native long Candidate_simplified(long jarg1, Candidate jarg1_, long jarg2, ListInkItem jarg2_, long jarg3, ListInt jarg3_);
  /**
   * normalized has a form with a trailing boolean (__SWIG_0) and one without (__SWIG_1). Both also
   * take a range and a ListInt with their proxies.
   */
  public final static native long Candidate_normalized__SWIG_0(long jarg1, Candidate jarg1_, long jarg2, InkRange jarg2_, long jarg3, ListInt jarg3_, boolean jarg4);
  public final static native long Candidate_normalized__SWIG_1(long jarg1, Candidate jarg1_, long jarg2, InkRange jarg2_, long jarg3, ListInt jarg3_);
  public final static native long Candidate_mirrored(long jarg1, Candidate jarg1_);
  public final static native long Candidate_mapped(long jarg1, Candidate jarg1_, long jarg2, Transform jarg2_, long jarg3, ListInkItem jarg3_);
  public final static native boolean Candidate_seamlesslyGraftsTo(long jarg1, Candidate jarg1_, long jarg2, Candidate jarg2_);
  public final static native long Candidate_timeShifted(long jarg1, Candidate jarg1_, long jarg2);
  /**
   * label returns byte[] and setLabel takes byte[], and neither names an encoding. Bytes written
   * through setLabel come back from label unchanged only if the native side stores them as given.
   */
  public final static native byte[] Candidate_label(long jarg1, Candidate jarg1_);
  public final static native int Candidate_flags(long jarg1, Candidate jarg1_);
  public final static native int Candidate_type(long jarg1, Candidate jarg1_);
  /**
   * The two scores have separate float getters and setters. Nothing here clamps them, so any
   * float, NaN included, crosses to the native side as it is.
   */
  public final static native float Candidate_resemblanceScore(long jarg1, Candidate jarg1_);
  public final static native float Candidate_normalizedRecognitionScore(long jarg1, Candidate jarg1_);
  public final static native long Candidate_segments(long jarg1, Candidate jarg1_);
  public final static native void Candidate_setLabel(long jarg1, Candidate jarg1_, byte[] jarg2);
  public final static native void Candidate_setFlags(long jarg1, Candidate jarg1_, int jarg2);
  /**
   * isEmpty, isTab, isSpace, isLineBreak, isBidiMarker and isWhitespace are separate boolean
   * reads. A test such as space-or-tab costs two native calls.
   */
  public final static native boolean Candidate_isEmpty(long jarg1, Candidate jarg1_);
  public final static native boolean Candidate_isTab(long jarg1, Candidate jarg1_);
  public final static native int Candidate_hashCode(long jarg1, Candidate jarg1_);
  public final static native boolean Candidate_isSpace(long jarg1, Candidate jarg1_);
  public final static native boolean Candidate_isLineBreak(long jarg1, Candidate jarg1_);
  public final static native boolean Candidate_isBidiMarker(long jarg1, Candidate jarg1_);
  public final static native boolean Candidate_isWhitespace(long jarg1, Candidate jarg1_);
  public final static native void Candidate_setType(long jarg1, Candidate jarg1_, int jarg2);
  public final static native void Candidate_setResemblanceScore(long jarg1, Candidate jarg1_, float jarg2);
  public final static native void Candidate_setNormalizedRecognitionScore(long jarg1, Candidate jarg1_, float jarg2);
  /**
   * setSegments takes a ListSegment with its proxy, while segments returns a long. Writing the
   * list and reading it back therefore involve different kinds of value on the Java side.
   */
  public final static native void Candidate_setSegments(long jarg1, Candidate jarg1_, long jarg2, ListSegment jarg2_);
  /**
   * notEquals and nativeEquals are both native. Code should use one consistently, since nothing
   * here ties them as exact opposites.
   */
  public final static native boolean Candidate_notEquals(long jarg1, Candidate jarg1_, long jarg2, Candidate jarg2_);
  public final static native boolean Candidate_nativeEquals(long jarg1, Candidate jarg1_, long jarg2, Candidate jarg2_);
  public final static native void delete_ListCandidate(long jarg1);
  public final static native long new_ListCandidate__SWIG_0();
  public final static native long new_ListCandidate__SWIG_1(long jarg1, ListCandidate jarg1_);
  /**
   * size, at and add carry the native_ prefix in every List type here. For object lists, add pairs
   * the element's address with its proxy, so a Candidate that exists only as this argument stays
   * alive through the call.
   */
  public final static native int ListCandidate_native_size(long jarg1, ListCandidate jarg1_);
  public final static native long ListCandidate_native_at(long jarg1, ListCandidate jarg1_, int jarg2);
  public final static native void ListCandidate_native_add(long jarg1, ListCandidate jarg1_, long jarg2, Candidate jarg2_);
  public final static native void delete_GeometryUserParams(long jarg1);
  public final static native long new_GeometryUserParams__SWIG_0();
  /**
   * __SWIG_1 takes a ParameterizedBrush with its proxy plus a bare long. __SWIG_2 takes an
   * existing GeometryUserParams plus a bare long. In each, only the first long is tied to a proxy.
   */
  public final static native long new_GeometryUserParams__SWIG_1(long jarg1, ParameterizedBrush jarg1_, long jarg2);
  public final static native long new_GeometryUserParams__SWIG_2(long jarg1, GeometryUserParams jarg1_, long jarg2);
  public final static native long new_GeometryUserParams__SWIG_3(long jarg1, GeometryUserParams jarg1_);
  public final static native void GeometryUserParams_setBrush(long jarg1, GeometryUserParams jarg1_, long jarg2, ParameterizedBrush jarg2_);
  public final static native long GeometryUserParams_getBrush(long jarg1, GeometryUserParams jarg1_);
  public final static native void GeometryUserParams_setType(long jarg1, GeometryUserParams jarg1_, int jarg2);
  public final static native int GeometryUserParams_type(long jarg1, GeometryUserParams jarg1_);
  /**
   * setSplited and getSplited carry one boolean each way.
   */
  public final static native void GeometryUserParams_setSplited(long jarg1, GeometryUserParams jarg1_, boolean jarg2);
  public final static native boolean GeometryUserParams_getSplited(long jarg1, GeometryUserParams jarg1_);
  /**
   * associateToItemID takes a bare long, associatedCount returns an int and getAssociated a long,
   * and clearAssociated takes and returns nothing.
   */
  public final static native void GeometryUserParams_associateToItemID(long jarg1, GeometryUserParams jarg1_, long jarg2);
  public final static native int GeometryUserParams_associatedCount(long jarg1, GeometryUserParams jarg1_);
  public final static native long GeometryUserParams_getAssociated(long jarg1, GeometryUserParams jarg1_);
  public final static native void GeometryUserParams_clearAssociated(long jarg1, GeometryUserParams jarg1_);
  /**
   * getItemID returns a long, just as associateToItemID takes one, so these IDs cross as 64-bit
   * values in both directions.
   */
  public final static native long GeometryUserParams_getItemID(long jarg1, GeometryUserParams jarg1_);
  public final static native void delete_GeometryRendererDelegate(long jarg1);
  public final static native long GeometryRendererDelegate_SWIGUpcast(long jarg1);
  /**
   * init returns a boolean, while release returns nothing. A caller can detect a failed init but
   * has no result to check after release.
   */
  public final static native boolean GeometryRendererDelegate_init(long jarg1, GeometryRendererDelegate jarg1_);
  public final static native void GeometryRendererDelegate_release(long jarg1, GeometryRendererDelegate jarg1_);
  /**
   * setFrame takes four floats and setPageDimensions two. Argument order is the only tie between
   * each float and its meaning, so a swapped pair compiles and binds.
   */
  public final static native void GeometryRendererDelegate_setFrame(long jarg1, GeometryRendererDelegate jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  public final static native void GeometryRendererDelegate_setPageDimensions(long jarg1, GeometryRendererDelegate jarg1_, float jarg2, float jarg3);
  public final static native void GeometryRendererDelegate_setBackgroundColor(long jarg1, GeometryRendererDelegate jarg1_, long jarg2, Color jarg2_);
  public final static native void GeometryRendererDelegate_setBrush(long jarg1, GeometryRendererDelegate jarg1_, long jarg2, ParameterizedBrush jarg2_);
  /**
   * Of the begin/end pairs, only the layer pair passes an argument at both ends, a byte[] each.
   * beginConstraintDraw takes a ConstraintInfo while endConstraintDraw takes nothing. The model
   * and temporary pairs take nothing at either end.
   */
  public final static native void GeometryRendererDelegate_beginModelDrawUpdate(long jarg1, GeometryRendererDelegate jarg1_);
  public final static native void GeometryRendererDelegate_endModelDrawUpdate(long jarg1, GeometryRendererDelegate jarg1_);
  public final static native void GeometryRendererDelegate_beginTemporaryDraw(long jarg1, GeometryRendererDelegate jarg1_);
  public final static native void GeometryRendererDelegate_endTemporaryDraw(long jarg1, GeometryRendererDelegate jarg1_);
  public final static native void GeometryRendererDelegate_beginLayerDraw(long jarg1, GeometryRendererDelegate jarg1_, byte[] jarg2);
  public final static native void GeometryRendererDelegate_endLayerDraw(long jarg1, GeometryRendererDelegate jarg1_, byte[] jarg2);
  public final static native void GeometryRendererDelegate_beginConstraintDraw(long jarg1, GeometryRendererDelegate jarg1_, long jarg2, ConstraintInfo jarg2_);
  public final static native void GeometryRendererDelegate_endConstraintDraw(long jarg1, GeometryRendererDelegate jarg1_);
  /**
   * Each draw call passes a primitive with its proxy, followed by a bare long. The primitive is
   * pinned for the call, while the trailing long crosses as a plain value with nothing kept
   * reachable for it.
   */
  public final static native void GeometryRendererDelegate_drawCenter(long jarg1, GeometryRendererDelegate jarg1_, long jarg2, PointPrimitive jarg2_, long jarg3);
  public final static native void GeometryRendererDelegate_drawPoint(long jarg1, GeometryRendererDelegate jarg1_, long jarg2, PointPrimitive jarg2_, long jarg3);
  public final static native void GeometryRendererDelegate_drawLine(long jarg1, GeometryRendererDelegate jarg1_, long jarg2, LinePrimitive jarg2_, long jarg3);
  public final static native void GeometryRendererDelegate_drawArc(long jarg1, GeometryRendererDelegate jarg1_, long jarg2, ArcPrimitive jarg2_, long jarg3);
  public final static native void GeometryRendererDelegate_drawPendingStroke(long jarg1, GeometryRendererDelegate jarg1_, long jarg2, Stroke jarg2_, long jarg3);
  /**
   * The constructors follow the draw calls here; position in the class has no effect, since only
   * the names bind.
   */
  public final static native long new_GeometryRendererDelegate__SWIG_0();
  public final static native long new_GeometryRendererDelegate__SWIG_1(long jarg1, GeometryRendererDelegate jarg1_);
  public final static native void delete_GeometryComponentListener(long jarg1);
  public final static native long GeometryComponentListener_SWIGUpcast(long jarg1);
  /**
   * selected passes a GeometryComponent and a Point, each with its proxy, then a bare long and an
   * int. deselected keeps the component, a bare long and an int, but has no Point.
   */
  public final static native void GeometryComponentListener_selected(long jarg1, GeometryComponentListener jarg1_, long jarg2, GeometryComponent jarg2_, long jarg3, Point jarg3_, long jarg4, int jarg5);
  public final static native void GeometryComponentListener_deselected(long jarg1, GeometryComponentListener jarg1_, long jarg2, GeometryComponent jarg2_, long jarg3, int jarg4);
  public final static native long new_GeometryComponentListener__SWIG_0();
  public final static native long new_GeometryComponentListener__SWIG_1(long jarg1, GeometryComponentListener jarg1_);
  public final static native void delete_GeometryUserParamsListener(long jarg1);
  public final static native long GeometryUserParamsListener_SWIGUpcast(long jarg1);
  /**
   * modified takes two GeometryUserParams, each with its proxy, so both are pinned for the call.
   */
  public final static native void GeometryUserParamsListener_modified(long jarg1, GeometryUserParamsListener jarg1_, long jarg2, GeometryUserParams jarg2_, long jarg3, GeometryUserParams jarg3_);
  /**
   * The four user-params calls here have the same argument and result types as the
   * InkItemUserParamsListener calls further down; only the listener type in second place differs.
   * createMergedUserParams passes two InkItems with their proxies and returns a plain int.
   */
  public final static native int GeometryUserParamsListener_createMergedUserParams(long jarg1, GeometryUserParamsListener jarg1_, long jarg2, InkItem jarg2_, long jarg3, InkItem jarg3_);
  /**
   * Returns a java.lang.Object. JNI hands it back as a reference that becomes an ordinary Java
   * reference once returned, so keeping it reachable is up to the caller.
   */
  public final static native java.lang.Object GeometryUserParamsListener_fromBytesToUserParams(long jarg1, GeometryUserParamsListener jarg1_, long jarg2, InkItem jarg2_, byte[] jarg3);
  public final static native byte[] GeometryUserParamsListener_fromUserParamsToBytes(long jarg1, GeometryUserParamsListener jarg1_, long jarg2, InkItem jarg2_, java.lang.Object jarg3);
  /**
   * createUserParamsFrom takes two InkItems, an int and a Transform, each object with its proxy,
   * and returns a plain Java Object with no address involved.
   */
  public final static native java.lang.Object GeometryUserParamsListener_createUserParamsFrom(long jarg1, GeometryUserParamsListener jarg1_, long jarg2, InkItem jarg2_, long jarg3, InkItem jarg3_, int jarg4, long jarg5, Transform jarg5_);
  public final static native long new_GeometryUserParamsListener__SWIG_0();
  public final static native long new_GeometryUserParamsListener__SWIG_1(long jarg1, GeometryUserParamsListener jarg1_);
  public final static native void delete_GeometryComponent(long jarg1);
  public final static native long GeometryComponent_SWIGUpcast(long jarg1);
  public final static native long new_GeometryComponent__SWIG_0();
  public final static native long new_GeometryComponent__SWIG_1(long jarg1, GeometryComponent jarg1_);
  public final static native void GeometryComponent_initialize(long jarg1, GeometryComponent jarg1_);
  public final static native void GeometryComponent_closePage(long jarg1, GeometryComponent jarg1_);
  /**
   * setConfig and setPage take an InputMethodConfig and a Page with their proxies. JNI pins each
   * proxy only while the call runs. If the component keeps using that object afterwards, the
   * caller has to keep the proxy reachable so its finalizer cannot free the object.
   */
  public final static native void GeometryComponent_setConfig(long jarg1, GeometryComponent jarg1_, long jarg2, InputMethodConfig jarg2_);
  public final static native void GeometryComponent_setPage(long jarg1, GeometryComponent jarg1_, long jarg2, Page jarg2_);
  public final static native float GeometryComponent_zoom(long jarg1, GeometryComponent jarg1_);
  /**
   * zoomAt takes three floats and zoomToRect four, while zoom reads back one float. Argument order
   * is the only tie between each float and its role.
   */
  public final static native void GeometryComponent_zoomAt(long jarg1, GeometryComponent jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void GeometryComponent_zoomToRect(long jarg1, GeometryComponent jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  /**
   * setFrame takes four floats. The visible rectangle comes back through four separate getters
   * rather than as a Rect, so reading it costs four native calls.
   */
  public final static native void GeometryComponent_setFrame(long jarg1, GeometryComponent jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  public final static native float GeometryComponent_getVisibleRectX(long jarg1, GeometryComponent jarg1_);
  public final static native float GeometryComponent_getVisibleRectY(long jarg1, GeometryComponent jarg1_);
  public final static native float GeometryComponent_getVisibleRectWidth(long jarg1, GeometryComponent jarg1_);
  public final static native float GeometryComponent_getVisibleRectHeight(long jarg1, GeometryComponent jarg1_);
  public final static native void GeometryComponent_setBackgroundColor(long jarg1, GeometryComponent jarg1_, long jarg2, Color jarg2_);
  /**
   * setBackgroundImage takes two ints and a bare long. The long has no proxy, so nothing on the
   * Java side is kept reachable for it during the call.
   */
  public final static native void GeometryComponent_setBackgroundImage(long jarg1, GeometryComponent jarg1_, int jarg2, int jarg3, long jarg4);
  public final static native void GeometryComponent_setSmoothingType(long jarg1, GeometryComponent jarg1_, int jarg2);
  /**
   * The three brush setters are separate calls: a Color with its proxy, a float width and a
   * boolean.
   */
  public final static native void GeometryComponent_setBrushColor(long jarg1, GeometryComponent jarg1_, long jarg2, Color jarg2_);
  public final static native void GeometryComponent_setBrushWidth(long jarg1, GeometryComponent jarg1_, float jarg2);
  public final static native void GeometryComponent_setBrushDashed(long jarg1, GeometryComponent jarg1_, boolean jarg2);
  public final static native long GeometryComponent_sketchConfig(long jarg1, GeometryComponent jarg1_);
  /**
   * setState takes an Archive and an InkItemUserParamsListener, each with its proxy, so both are
   * pinned only while the call runs.
   */
  public final static native void GeometryComponent_setState(long jarg1, GeometryComponent jarg1_, long jarg2, Archive jarg2_, long jarg3, InkItemUserParamsListener jarg3_);
  /**
   * setCurrentBrush has an int form and a Brush form. The int form passes no object; the Brush
   * form pins its proxy for the call.
   */
  public final static native void GeometryComponent_setCurrentBrush__SWIG_0(long jarg1, GeometryComponent jarg1_, int jarg2);
  public final static native void GeometryComponent_setCurrentBrush__SWIG_1(long jarg1, GeometryComponent jarg1_, long jarg2, Brush jarg2_);
  /**
   * The four detected/displayed getters return ints, and the eight enable/disable calls each take
   * an int and return nothing. A caller that needs to confirm a change must query afterwards, for
   * example through the getter with the matching name.
   */
  public final static native int GeometryComponent_explicitDetected(long jarg1, GeometryComponent jarg1_);
  public final static native int GeometryComponent_implicitDetected(long jarg1, GeometryComponent jarg1_);
  public final static native int GeometryComponent_explicitDisplayed(long jarg1, GeometryComponent jarg1_);
  public final static native int GeometryComponent_implicitDisplayed(long jarg1, GeometryComponent jarg1_);
  /**
   * constraintColorList returns a long, and setConstraintColorList takes a ListColor with its
   * proxy.
   */
  public final static native long GeometryComponent_constraintColorList(long jarg1, GeometryComponent jarg1_);
  public final static native void GeometryComponent_setConstraintColorList(long jarg1, GeometryComponent jarg1_, long jarg2, ListColor jarg2_);
  /**
   * setCurrentSelectionMode, setCurrentSelectionTool and setCurrentTool each take a plain int, and
   * getCurrentTool is the one read-back among them.
   */
  public final static native void GeometryComponent_setCurrentSelectionMode(long jarg1, GeometryComponent jarg1_, int jarg2);
  public final static native void GeometryComponent_setCurrentSelectionTool(long jarg1, GeometryComponent jarg1_, int jarg2);
  public final static native void GeometryComponent_setCurrentTool(long jarg1, GeometryComponent jarg1_, int jarg2);
  public final static native int GeometryComponent_getCurrentTool(long jarg1, GeometryComponent jarg1_);
  public final static native void GeometryComponent_enableExplicitDetection(long jarg1, GeometryComponent jarg1_, int jarg2);
  public final static native void GeometryComponent_disableExplicitDetection(long jarg1, GeometryComponent jarg1_, int jarg2);
  public final static native void GeometryComponent_enableExplicitDisplay(long jarg1, GeometryComponent jarg1_, int jarg2);
  public final static native void GeometryComponent_disableExplicitDisplay(long jarg1, GeometryComponent jarg1_, int jarg2);
  public final static native void GeometryComponent_enableImplicitDetection(long jarg1, GeometryComponent jarg1_, int jarg2);
  public final static native void GeometryComponent_disableImplicitDetection(long jarg1, GeometryComponent jarg1_, int jarg2);
  public final static native void GeometryComponent_enableImplicitDisplay(long jarg1, GeometryComponent jarg1_, int jarg2);
  public final static native void GeometryComponent_disableImplicitDisplay(long jarg1, GeometryComponent jarg1_, int jarg2);
  /**
   * getItemInfo and getItemLength take a bare long and return a long. setItemInfo and
   * setItemLength take the same kind of bare long plus an ItemInfo or ItemLength with its proxy,
   * and report a boolean.
   */
  public final static native long GeometryComponent_getItemInfo(long jarg1, GeometryComponent jarg1_, long jarg2);
  public final static native boolean GeometryComponent_setItemInfo(long jarg1, GeometryComponent jarg1_, long jarg2, long jarg3, ItemInfo jarg3_);
  public final static native long GeometryComponent_getItemLength(long jarg1, GeometryComponent jarg1_, long jarg2);
  public final static native boolean GeometryComponent_setItemLength(long jarg1, GeometryComponent jarg1_, long jarg2, long jarg3, ItemLength jarg3_);
  /**
   * Adds two floats after the bare long and returns a long.
   */
  public final static native long GeometryComponent_getRectForInfoDisplay(long jarg1, GeometryComponent jarg1_, long jarg2, float jarg3, float jarg4);
  /**
   * isSelected and select take a bare long, and select reports a boolean. selectAll and deselect
   * take and return nothing.
   */
  public final static native boolean GeometryComponent_isSelected(long jarg1, GeometryComponent jarg1_, long jarg2);
  public final static native boolean GeometryComponent_select(long jarg1, GeometryComponent jarg1_, long jarg2);
  public final static native void GeometryComponent_selectAll(long jarg1, GeometryComponent jarg1_);
  public final static native void GeometryComponent_deselect(long jarg1, GeometryComponent jarg1_);
  /**
   * Returns nothing, yet takes two bare longs after the int. Being void, anything it yields cannot
   * come back as a return value, and no proxy pins what those longs refer to.
   */
  public final static native void GeometryComponent_valueRange(long jarg1, GeometryComponent jarg1_, int jarg2, long jarg3, long jarg4);
  /**
   * The value accessors are keyed by an int: floatValue, booleanValue and brushValue, with a
   * setter each. setFloatValue reports a boolean, while setBooleanValue and setBrushValue return
   * nothing, so only the float setter can signal that a value was not taken.
   */
  public final static native float GeometryComponent_floatValue(long jarg1, GeometryComponent jarg1_, int jarg2);
  public final static native boolean GeometryComponent_setFloatValue(long jarg1, GeometryComponent jarg1_, int jarg2, float jarg3);
  public final static native boolean GeometryComponent_booleanValue(long jarg1, GeometryComponent jarg1_, int jarg2);
  public final static native void GeometryComponent_setBooleanValue(long jarg1, GeometryComponent jarg1_, int jarg2, boolean jarg3);
  public final static native long GeometryComponent_brushValue(long jarg1, GeometryComponent jarg1_, int jarg2);
  public final static native void GeometryComponent_setBrushValue(long jarg1, GeometryComponent jarg1_, int jarg2, long jarg3, ParameterizedBrush jarg3_);
  /**
   * getBrushes returns a long; addBrush takes a Brush with its proxy.
   */
  public final static native long GeometryComponent_getBrushes(long jarg1, GeometryComponent jarg1_);
  public final static native boolean GeometryComponent_saveCardToTemp(long jarg1, GeometryComponent jarg1_);
  public final static native void GeometryComponent_addBrush(long jarg1, GeometryComponent jarg1_, long jarg2, Brush jarg2_);
  public final static native void GeometryComponent_clearPage(long jarg1, GeometryComponent jarg1_);
  /**
   * setFitToWidth, setFitToHeight and setBestFit take no arguments; setContentOffset takes two
   * floats.
   */
  public final static native void GeometryComponent_setFitToWidth(long jarg1, GeometryComponent jarg1_);
  public final static native void GeometryComponent_setFitToHeight(long jarg1, GeometryComponent jarg1_);
  public final static native void GeometryComponent_setBestFit(long jarg1, GeometryComponent jarg1_);
  public final static native void GeometryComponent_setContentOffset(long jarg1, GeometryComponent jarg1_, float jarg2, float jarg3);
  /**
   * setMMToPointValue and getMMToPointValue carry one float each way. Nothing here checks it, so
   * zero or a negative value crosses unchanged.
   */
  public final static native void GeometryComponent_setMMToPointValue(long jarg1, GeometryComponent jarg1_, float jarg2);
  public final static native float GeometryComponent_getMMToPointValue(long jarg1, GeometryComponent jarg1_);
  /**
   * saveStrokeAsITF takes a byte[] and returns nothing, so no outcome can come back from the call
   * itself.
   */
  public final static native void GeometryComponent_saveStrokeAsITF(long jarg1, GeometryComponent jarg1_, byte[] jarg2);
  /**
   * penUp here takes two floats. penUpWithUserParams adds an int and a GeometryUserParamsListener
   * with its proxy.
   */
  public final static native void GeometryComponent_penUp(long jarg1, GeometryComponent jarg1_, float jarg2, float jarg3);
  /**
   * Declared without final, and with its first parameter named jCptr instead of jarg1. For a
   * static method, final only stops hiding in a subclass, and JNI binds by class, name and
   * parameter types, not parameter names. Neither difference changes which symbol is linked.
   */
  public native static void GeometryComponent_penUpWithUserParams(long jCptr, GeometryComponent jarg1_, float jarg2, float jarg3, int jarg4, long jarg5, GeometryUserParamsListener jarg5_);
  /**
   * canUndo and canRedo are separate from undo and redo, which also report a boolean. The action's
   * own result is therefore available without the check.
   */
  public final static native boolean GeometryComponent_canUndo(long jarg1, GeometryComponent jarg1_);
  public final static native boolean GeometryComponent_undo(long jarg1, GeometryComponent jarg1_);
  public final static native boolean GeometryComponent_canRedo(long jarg1, GeometryComponent jarg1_);
  public final static native boolean GeometryComponent_redo(long jarg1, GeometryComponent jarg1_);
  public final static native void GeometryComponent_clearUndoRedo(long jarg1, GeometryComponent jarg1_);
  /**
   * isBusy reports a boolean; drawFrame takes and returns nothing.
   */
  public final static native boolean GeometryComponent_isBusy(long jarg1, GeometryComponent jarg1_);
  public final static native void GeometryComponent_drawFrame(long jarg1, GeometryComponent jarg1_);
  public final static native long GeometryComponent_currentState(long jarg1, GeometryComponent jarg1_);
  public final static native void delete_Brush(long jarg1);
  public final static native long new_Brush__SWIG_0();
  public final static native long new_Brush__SWIG_1(long jarg1, Brush jarg1_);
  /**
   * getBrushDescription returns byte[], and setTextureName takes byte[] while getTextureName
   * returns a String. A texture name goes in as bytes and comes out through JNI's String
   * conversion, so a round trip passes through two different conversions.
   */
  public final static native byte[] Brush_getBrushDescription(long jarg1, Brush jarg1_);
  public final static native void Brush_setBrushType(long jarg1, Brush jarg1_, int jarg2);
  public final static native int Brush_getBrushType(long jarg1, Brush jarg1_);
  public final static native void Brush_setStyle(long jarg1, Brush jarg1_, int jarg2);
  public final static native int Brush_getStyle(long jarg1, Brush jarg1_);
  public final static native void Brush_setTextureName(long jarg1, Brush jarg1_, byte[] jarg2);
  public final static native String Brush_getTextureName(long jarg1, Brush jarg1_);
  public final static native void Brush_setTextureSize(long jarg1, Brush jarg1_, int jarg2);
  public final static native int Brush_getTextureSize(long jarg1, Brush jarg1_);
  /**
   * The zoom, width and saturation multipliers each have a getter and a setter carrying one float.
   * Nothing here bounds them.
   */
  public final static native void Brush_setZoomMultiplier(long jarg1, Brush jarg1_, float jarg2);
  public final static native float Brush_getZoomMultiplier(long jarg1, Brush jarg1_);
  public final static native void Brush_setWidthMultiplier(long jarg1, Brush jarg1_, float jarg2);
  public final static native float Brush_getWidthMultiplier(long jarg1, Brush jarg1_);
  public final static native void Brush_setSaturationMultiplier(long jarg1, Brush jarg1_, float jarg2);
  public final static native float Brush_getSaturationMultiplier(long jarg1, Brush jarg1_);
  /**
   * setSerializedBrush takes a bare long and getSerializedBrush returns one, with no proxy
   * involved.
   */
  public final static native void Brush_setSerializedBrush(long jarg1, Brush jarg1_, long jarg2);
  public final static native long Brush_getSerializedBrush(long jarg1, Brush jarg1_);
  /**
   * configure has a String form and an int form. The String form passes a Java String, unlike most
   * text in this class.
   */
  public final static native void Brush_configure__SWIG_0(long jarg1, Brush jarg1_, String jarg2);
  public final static native void Brush_configure__SWIG_1(long jarg1, Brush jarg1_, int jarg2);
  public final static native void delete_ListBrush(long jarg1);
  public final static native long new_ListBrush__SWIG_0();
  public final static native long new_ListBrush__SWIG_1(long jarg1, ListBrush jarg1_);
  public final static native int ListBrush_native_size(long jarg1, ListBrush jarg1_);
  public final static native long ListBrush_native_at(long jarg1, ListBrush jarg1_, int jarg2);
  public final static native void ListBrush_native_add(long jarg1, ListBrush jarg1_, long jarg2, Brush jarg2_);
  public final static native void delete_ComponentRendererDelegate(long jarg1);
  public final static native long ComponentRendererDelegate_SWIGUpcast(long jarg1);
  /**
   * setComponentListener and getComponentListener belong to Component yet sit among the
   * ComponentRendererDelegate calls; position has no effect on binding. setComponentListener pins
   * the listener's proxy only for the call, so a listener kept natively needs its proxy held by
   * the caller.
   */
  public final static native void Component_setComponentListener(long jarg1, Component jarg1_, long jarg2, ComponentListener jarg2_);
  public final static native long Component_getComponentListener(long jarg1, Component jarg1_);
  public final static native long new_ComponentRendererDelegate__SWIG_0();
  public final static native long new_ComponentRendererDelegate__SWIG_1(long jarg1, ComponentRendererDelegate jarg1_);
  public final static native void delete_ComponentListener(long jarg1);
  /**
   * configured passes a Component with its proxy and an int; update passes only the Component.
   */
  public final static native void ComponentListener_configured(long jarg1, ComponentListener jarg1_, long jarg2, Component jarg2_, int jarg3);
  public final static native void ComponentListener_update(long jarg1, ComponentListener jarg1_, long jarg2, Component jarg2_);
  public final static native long new_ComponentListener__SWIG_0();
  public final static native long new_ComponentListener__SWIG_1(long jarg1, ComponentListener jarg1_);
  public final static native void delete_Component(long jarg1);
  /**
   * Component's only constructor here takes an existing Component; no form builds one from
   * nothing.
   */
  public final static native long new_Component(long jarg1, Component jarg1_);
  /**
   * errorCode returns an int, and errorCodeToString is static and turns an int into byte[].
   * errorString reads this object's message as byte[], and failed reports a boolean. The same set
   * recurs for InputMethod, ItfReader and ItfWriter, the last two adding errorLine.
   */
  public final static native int Component_errorCode(long jarg1, Component jarg1_);
  public final static native byte[] Component_errorCodeToString(int jarg1);
  public final static native byte[] Component_errorString(long jarg1, Component jarg1_);
  public final static native boolean Component_failed(long jarg1, Component jarg1_);
  /**
   * setRendererDelegate takes an IRendererDelegate with its proxy, pinned only for the call;
   * getRendererDelegate returns a long.
   */
  public final static native void Component_setRendererDelegate(long jarg1, Component jarg1_, long jarg2, IRendererDelegate jarg2_);
  public final static native long Component_getRendererDelegate(long jarg1, Component jarg1_);
  /**
   * penDown, penMove and penUp each take two floats; penAbort takes none.
   */
  public final static native void Component_penAbort(long jarg1, Component jarg1_);
  public final static native void Component_penDown(long jarg1, Component jarg1_, float jarg2, float jarg3);
  public final static native void Component_penMove(long jarg1, Component jarg1_, float jarg2, float jarg3);
  public final static native void Component_penUp(long jarg1, Component jarg1_, float jarg2, float jarg3);
  public final static native void delete_Brushes(long jarg1);
  public final static native long new_Brushes__SWIG_0();
  public final static native long new_Brushes__SWIG_1(long jarg1, Brushes jarg1_);
  /**
   * getBrushes returns a long; addBrush takes a Brush with its proxy.
   */
  public final static native long Brushes_getBrushes(long jarg1, Brushes jarg1_);
  public final static native void Brushes_addBrush(long jarg1, Brushes jarg1_, long jarg2, Brush jarg2_);
  public final static native void delete_DMSToolkit(long jarg1);
  public final static native long new_DMSToolkit__SWIG_0();
  public final static native long new_DMSToolkit__SWIG_1(long jarg1, DMSToolkit jarg1_);
  /**
   * The directory getters return byte[] and the setters take byte[]. setTempDirectory reports a
   * boolean while setOriginDirectory returns nothing, so only the first can signal that a value
   * was not taken.
   */
  public final static native byte[] DMSToolkit_getTempDirectory(long jarg1, DMSToolkit jarg1_);
  public final static native boolean DMSToolkit_setTempDirectory(long jarg1, DMSToolkit jarg1_, byte[] jarg2);
  public final static native byte[] DMSToolkit_getOriginDirectory(long jarg1, DMSToolkit jarg1_);
  public final static native void DMSToolkit_setOriginDirectory(long jarg1, DMSToolkit jarg1_, byte[] jarg2);
  /**
   * createDocumentWithPath returns a long; deleteDocumentAtPath and the move calls report a
   * boolean.
   */
  public final static native long DMSToolkit_createDocumentWithPath(long jarg1, DMSToolkit jarg1_, byte[] jarg2);
  public final static native boolean DMSToolkit_deleteDocumentAtPath(long jarg1, DMSToolkit jarg1_, byte[] jarg2);
  /**
   * saveDocument and saveDocumentAs take a Document with its proxy and a trailing boolean;
   * saveDocumentAs also takes a byte[].
   */
  public final static native boolean DMSToolkit_saveDocument(long jarg1, DMSToolkit jarg1_, long jarg2, Document jarg2_, boolean jarg3);
  public final static native boolean DMSToolkit_saveDocumentAs(long jarg1, DMSToolkit jarg1_, long jarg2, Document jarg2_, byte[] jarg3, boolean jarg4);
  public final static native boolean DMSToolkit_moveDocumentToPath(long jarg1, DMSToolkit jarg1_, long jarg2, Document jarg2_, byte[] jarg3);
  public final static native boolean DMSToolkit_moveFileFromPathToPath(long jarg1, DMSToolkit jarg1_, byte[] jarg2, byte[] jarg3);
  /**
   * getFilePaths returns a long.
   */
  public final static native long DMSToolkit_getFilePaths(long jarg1, DMSToolkit jarg1_);
  public final static native void delete_DocumentListener(long jarg1);
  /**
   * Each callback here takes this listener plus plain values, booleans, a byte[] or an int. No
   * Document is passed.
   */
  public final static native void DocumentListener_documentSavedWithSuccess(long jarg1, DocumentListener jarg1_, boolean jarg2);
  public final static native void DocumentListener_documentSavedToTempWithSuccess(long jarg1, DocumentListener jarg1_, boolean jarg2);
  public final static native void DocumentListener_documentSavedAsWithSuccess(long jarg1, DocumentListener jarg1_, byte[] jarg2, boolean jarg3);
  public final static native void DocumentListener_documentPathChanged(long jarg1, DocumentListener jarg1_, byte[] jarg2, boolean jarg3);
  public final static native void DocumentListener_documentPageNumberChanged(long jarg1, DocumentListener jarg1_, int jarg2, boolean jarg3);
  public final static native void delete_CursiveInputMethod(long jarg1);
  public final static native long CursiveInputMethod_SWIGUpcast(long jarg1);
  public final static native long new_CursiveInputMethod__SWIG_0();
  /**
   * Three constructors: none, a byte[], or an existing CursiveInputMethod. IsolatedInputMethod,
   * InputMethod and CalcInputMethod each have the same three forms.
   */
  public final static native long new_CursiveInputMethod__SWIG_1(byte[] jarg1);
  public final static native long new_CursiveInputMethod__SWIG_2(long jarg1, CursiveInputMethod jarg1_);
  public final static native void delete_Page(long jarg1);
  /**
   * __SWIG_0 takes a Document with its proxy and an int, __SWIG_1 takes nothing, and __SWIG_2
   * takes an existing Page.
   */
  public final static native long new_Page__SWIG_0(long jarg1, Document jarg1_, int jarg2);
  public final static native long new_Page__SWIG_1();
  public final static native long new_Page__SWIG_2(long jarg1, Page jarg1_);
  /**
   * save, saveToTemp and close each report a boolean.
   */
  public final static native boolean Page_save(long jarg1, Page jarg1_);
  public final static native boolean Page_saveToTemp(long jarg1, Page jarg1_);
  public final static native boolean Page_close(long jarg1, Page jarg1_);
  public final static native boolean Page_canUndo(long jarg1, Page jarg1_);
  public final static native boolean Page_undo(long jarg1, Page jarg1_);
  public final static native boolean Page_canRedo(long jarg1, Page jarg1_);
  public final static native boolean Page_redo(long jarg1, Page jarg1_);
  /**
   * width and height each have a getter and a setter carrying one float.
   */
  public final static native float Page_width(long jarg1, Page jarg1_);
  public final static native void Page_setWidth(long jarg1, Page jarg1_, float jarg2);
  public final static native float Page_height(long jarg1, Page jarg1_);
  public final static native void Page_setHeight(long jarg1, Page jarg1_, float jarg2);
  /**
   * The three dates cross as doubles, and each setter reports a boolean.
   */
  public final static native double Page_creationDate(long jarg1, Page jarg1_);
  public final static native boolean Page_setCreationDate(long jarg1, Page jarg1_, double jarg2);
  public final static native double Page_modificationDate(long jarg1, Page jarg1_);
  public final static native boolean Page_setModificationDate(long jarg1, Page jarg1_, double jarg2);
  public final static native double Page_readDate(long jarg1, Page jarg1_);
  public final static native boolean Page_setReadDate(long jarg1, Page jarg1_, double jarg2);
  /**
   * addObject takes two byte[] and returns a byte[].
   */
  public final static native byte[] Page_addObject(long jarg1, Page jarg1_, byte[] jarg2, byte[] jarg3);
  public final static native int Page_strokeCount(long jarg1, Page jarg1_);
  public final static native void Page_setBackgroundColor(long jarg1, Page jarg1_, long jarg2, Color jarg2_);
  /**
   * Same int, int and bare long shape as GeometryComponent's setBackgroundImage.
   */
  public final static native void Page_setBackgroundImage(long jarg1, Page jarg1_, int jarg2, int jarg3, long jarg4);
  public final static native void delete_Document(long jarg1);
  /**
   * DefaultWidth and DefaultHeight are static native values with a getter and a setter each. No
   * Document is passed, so the value set is not tied to any one document.
   */
  public final static native float Document_DefaultWidth_get();
  public final static native void Document_DefaultWidth_set(float jarg1);
  public final static native float Document_DefaultHeight_get();
  public final static native void Document_DefaultHeight_set(float jarg1);
  /**
   * __SWIG_0 takes a byte[], __SWIG_1 nothing, and __SWIG_2 an existing Document.
   */
  public final static native long new_Document__SWIG_0(byte[] jarg1);
  public final static native long new_Document__SWIG_1();
  public final static native long new_Document__SWIG_2(long jarg1, Document jarg1_);
  public final static native byte[] Document_filePath(long jarg1, Document jarg1_);
  public final static native double Document_creationDate(long jarg1, Document jarg1_);
  public final static native boolean Document_setCreationDate(long jarg1, Document jarg1_, double jarg2);
  public final static native double Document_modificationDate(long jarg1, Document jarg1_);
  public final static native boolean Document_setModificationDate(long jarg1, Document jarg1_, double jarg2);
  public final static native double Document_readDate(long jarg1, Document jarg1_);
  public final static native boolean Document_setReadDate(long jarg1, Document jarg1_, double jarg2);
  public final static native float Document_width(long jarg1, Document jarg1_);
  public final static native void Document_setWidth(long jarg1, Document jarg1_, float jarg2);
  public final static native float Document_height(long jarg1, Document jarg1_);
  public final static native void Document_setHeight(long jarg1, Document jarg1_, float jarg2);
  public final static native boolean Document_isModified(long jarg1, Document jarg1_);
  /**
   * save, saveToTemp and saveAs each have a form with a trailing boolean (__SWIG_0) and one
   * without (__SWIG_1), which leaves that value to the native side.
   */
  public final static native boolean Document_save__SWIG_0(long jarg1, Document jarg1_, boolean jarg2);
  public final static native boolean Document_save__SWIG_1(long jarg1, Document jarg1_);
  public final static native boolean Document_saveToTemp__SWIG_0(long jarg1, Document jarg1_, boolean jarg2);
  public final static native boolean Document_saveToTemp__SWIG_1(long jarg1, Document jarg1_);
  public final static native boolean Document_saveAs__SWIG_0(long jarg1, Document jarg1_, byte[] jarg2, boolean jarg3);
  public final static native boolean Document_saveAs__SWIG_1(long jarg1, Document jarg1_, byte[] jarg2);
  /**
   * move takes a byte[] and reports a boolean; closeDocument returns nothing.
   */
  public final static native boolean Document_move(long jarg1, Document jarg1_, byte[] jarg2);
  public final static native void Document_closeDocument(long jarg1, Document jarg1_);
  /**
   * page takes an int and returns a long, and numberOfPages gives the count. Nothing here checks
   * the index against the count before the call.
   */
  public final static native long Document_page(long jarg1, Document jarg1_, int jarg2);
  public final static native int Document_numberOfPages(long jarg1, Document jarg1_);
  /**
   * removeFirstPage, removeLastPage, addPage, addPageAt and removePageAt each report a boolean;
   * the two At forms take an int.
   */
  public final static native boolean Document_removeFirstPage(long jarg1, Document jarg1_);
  public final static native boolean Document_removeLastPage(long jarg1, Document jarg1_);
  public final static native boolean Document_addPage(long jarg1, Document jarg1_);
  public final static native boolean Document_addPageAt(long jarg1, Document jarg1_, int jarg2);
  public final static native boolean Document_removePageAt(long jarg1, Document jarg1_, int jarg2);
  /**
   * addListener and removeListener pass a DocumentListener with its proxy, pinned only during each
   * call. If the document keeps the listener between them, the caller must hold the proxy until
   * removeListener has run.
   */
  public final static native void Document_addListener(long jarg1, Document jarg1_, long jarg2, DocumentListener jarg2_);
  public final static native void Document_removeListener(long jarg1, Document jarg1_, long jarg2, DocumentListener jarg2_);
  public final static native boolean Document_remove(long jarg1, Document jarg1_);
  /**
   * Static and takes nothing.
   */
  public final static native void Document_flushProxy();
  public final static native void delete_Color(long jarg1);
  public final static native long new_Color__SWIG_0();
  /**
   * __SWIG_1 takes four bare longs and __SWIG_2 takes one. None has a proxy, so they cross as
   * plain 64-bit values, and because all four share one type, nothing checks their order.
   */
  public final static native long new_Color__SWIG_1(long jarg1, long jarg2, long jarg3, long jarg4);
  public final static native long new_Color__SWIG_2(long jarg1);
  public final static native long new_Color__SWIG_3(long jarg1, Color jarg1_);
  /**
   * Each channel has a float getter and a separate long getter, and packed returns one long. These
   * are separate native reads.
   */
  public final static native float Color_red(long jarg1, Color jarg1_);
  public final static native long Color_redComponent(long jarg1, Color jarg1_);
  public final static native float Color_green(long jarg1, Color jarg1_);
  public final static native long Color_greenComponent(long jarg1, Color jarg1_);
  public final static native float Color_blue(long jarg1, Color jarg1_);
  public final static native long Color_blueComponent(long jarg1, Color jarg1_);
  public final static native float Color_alpha(long jarg1, Color jarg1_);
  public final static native long Color_alphaComponent(long jarg1, Color jarg1_);
  public final static native long Color_packed(long jarg1, Color jarg1_);
  public final static native boolean Color_nativeEquals(long jarg1, Color jarg1_, long jarg2, Color jarg2_);
  /**
   * The colour constants are static getters returning a long each; every call crosses to the
   * native side again.
   */
  public final static native long Color_Black_get();
  public final static native long Color_White_get();
  public final static native long Color_TransparentBlack_get();
  public final static native long Color_Orange_get();
  public final static native long Color_Red_get();
  public final static native long Color_Green_get();
  public final static native long Color_Blue_get();
  public final static native long Color_Purple_get();
  public final static native long Color_Yellow_get();
  public final static native long Color_Pink_get();
  public final static native void delete_ConstraintInfo(long jarg1);
  public final static native long new_ConstraintInfo__SWIG_0();
  public final static native long new_ConstraintInfo__SWIG_1(long jarg1, ConstraintInfo jarg1_);
  /**
   * Fields are read and written one native call each. mExplicit, mApplied, mNew and mPartial are
   * booleans and mType and mID are ints. mTimestamp reads as a long but is written from a
   * VoTimeStamp with its proxy.
   */
  public final static native boolean ConstraintInfo_mExplicit_get(long jarg1, ConstraintInfo jarg1_);
  public final static native void ConstraintInfo_mExplicit_set(long jarg1, ConstraintInfo jarg1_, boolean jarg2);
  public final static native int ConstraintInfo_mType_get(long jarg1, ConstraintInfo jarg1_);
  public final static native void ConstraintInfo_mType_set(long jarg1, ConstraintInfo jarg1_, int jarg2);
  public final static native boolean ConstraintInfo_mApplied_get(long jarg1, ConstraintInfo jarg1_);
  public final static native void ConstraintInfo_mApplied_set(long jarg1, ConstraintInfo jarg1_, boolean jarg2);
  public final static native int ConstraintInfo_mID_get(long jarg1, ConstraintInfo jarg1_);
  public final static native void ConstraintInfo_mID_set(long jarg1, ConstraintInfo jarg1_, int jarg2);
  public final static native boolean ConstraintInfo_mNew_get(long jarg1, ConstraintInfo jarg1_);
  public final static native void ConstraintInfo_mNew_set(long jarg1, ConstraintInfo jarg1_, boolean jarg2);
  public final static native boolean ConstraintInfo_mPartial_get(long jarg1, ConstraintInfo jarg1_);
  public final static native void ConstraintInfo_mPartial_set(long jarg1, ConstraintInfo jarg1_, boolean jarg2);
  public final static native long ConstraintInfo_mTimestamp_get(long jarg1, ConstraintInfo jarg1_);
  public final static native void ConstraintInfo_mTimestamp_set(long jarg1, ConstraintInfo jarg1_, long jarg2, VoTimeStamp jarg2_);
  public final static native void delete_Stroke(long jarg1);
  public final static native long Stroke_SWIGUpcast(long jarg1);
  /**
   * __SWIG_0 takes a Path with its proxy and a float, __SWIG_1 drops the float, and __SWIG_2
   * builds from an existing Stroke.
   */
  public final static native long new_Stroke__SWIG_0(long jarg1, Path jarg1_, float jarg2);
  public final static native long new_Stroke__SWIG_1(long jarg1, Path jarg1_);
  public final static native long new_Stroke__SWIG_2(long jarg1, Stroke jarg1_);
  /**
   * path has an int form and a form without; itemID returns a long.
   */
  public final static native long Stroke_path__SWIG_0(long jarg1, Stroke jarg1_, int jarg2);
  public final static native long Stroke_path__SWIG_1(long jarg1, Stroke jarg1_);
  public final static native long Stroke_itemID(long jarg1, Stroke jarg1_);
  public final static native void delete_IsolatedInputMethod(long jarg1);
  public final static native long IsolatedInputMethod_SWIGUpcast(long jarg1);
  public final static native long new_IsolatedInputMethod__SWIG_0();
  public final static native long new_IsolatedInputMethod__SWIG_1(byte[] jarg1);
  public final static native long new_IsolatedInputMethod__SWIG_2(long jarg1, IsolatedInputMethod jarg1_);
  public final static native void delete_InkTag(long jarg1);
  public final static native long new_InkTag__SWIG_0();
  /**
   * __SWIG_1 takes an int and an InkRange with its proxy.
   */
  public final static native long new_InkTag__SWIG_1(int jarg1, long jarg2, InkRange jarg2_);
  public final static native long new_InkTag__SWIG_2(long jarg1, InkTag jarg1_);
  /**
   * name is an int and range a long; setName and setRange write them back.
   */
  public final static native int InkTag_name(long jarg1, InkTag jarg1_);
  public final static native long InkTag_range(long jarg1, InkTag jarg1_);
  public final static native void InkTag_setName(long jarg1, InkTag jarg1_, int jarg2);
  public final static native void InkTag_setRange(long jarg1, InkTag jarg1_, long jarg2, InkRange jarg2_);
  /**
   * timeShifted, mapped and simplified return longs. mapped and simplified take lists with their
   * proxies.
   */
  public final static native long InkTag_timeShifted(long jarg1, InkTag jarg1_, long jarg2);
  public final static native long InkTag_mapped(long jarg1, InkTag jarg1_, long jarg2, Transform jarg2_, long jarg3, ListInkItem jarg3_);
  public final static native long InkTag_simplified(long jarg1, InkTag jarg1_, long jarg2, ListInkItem jarg2_, long jarg3, ListInt jarg3_);
  public final static native boolean InkTag_nativeEquals(long jarg1, InkTag jarg1_, long jarg2, InkTag jarg2_);
  public final static native void delete_ListInkTag(long jarg1);
  public final static native long new_ListInkTag__SWIG_0();
  public final static native long new_ListInkTag__SWIG_1(long jarg1, ListInkTag jarg1_);
  public final static native int ListInkTag_native_size(long jarg1, ListInkTag jarg1_);
  public final static native long ListInkTag_native_at(long jarg1, ListInkTag jarg1_, int jarg2);
  public final static native void ListInkTag_native_add(long jarg1, ListInkTag jarg1_, long jarg2, InkTag jarg2_);
  /**
   * getValue returns a float, getUnitLabel a byte[] and valid a boolean.
   */
  public final static native float ItemLength_getValue(long jarg1, ItemLength jarg1_);
  public final static native byte[] ItemLength_getUnitLabel(long jarg1, ItemLength jarg1_);
  public final static native boolean ItemLength_valid(long jarg1, ItemLength jarg1_);
  public final static native void delete_ItemLength(long jarg1);
  public final static native long new_ItemLength__SWIG_0();
  /**
   * __SWIG_1 takes a float and a byte[].
   */
  public final static native long new_ItemLength__SWIG_1(float jarg1, byte[] jarg2);
  public final static native long new_ItemLength__SWIG_2(long jarg1, ItemLength jarg1_);
  public final static native void delete_InkSearchListener(long jarg1);
  /**
   * configured passes an InkSearch and an int. indexingProgress and searchProgress each take two
   * ints and return a boolean; they are the only callbacks in this group that hand a value back.
   */
  public final static native void InkSearchListener_configured(long jarg1, InkSearchListener jarg1_, long jarg2, InkSearch jarg2_, int jarg3);
  public final static native boolean InkSearchListener_indexingProgress(long jarg1, InkSearchListener jarg1_, int jarg2, int jarg3);
  /**
   * searchCallBack passes a ListSearchResult with its proxy.
   */
  public final static native void InkSearchListener_searchCallBack(long jarg1, InkSearchListener jarg1_, long jarg2, ListSearchResult jarg2_);
  public final static native void InkSearchListener_indexingCanceled(long jarg1, InkSearchListener jarg1_);
  public final static native void InkSearchListener_searchCanceled(long jarg1, InkSearchListener jarg1_);
  public final static native boolean InkSearchListener_searchProgress(long jarg1, InkSearchListener jarg1_, int jarg2, int jarg3);
  public final static native long new_InkSearchListener__SWIG_0();
  public final static native long new_InkSearchListener__SWIG_1(long jarg1, InkSearchListener jarg1_);
  public final static native void delete_ItemRange(long jarg1);
  /**
   * Five constructors: none, an existing ItemRange, an InkItem, an InkItem with an IntegerRange,
   * or an InkItem with a ListIntegerRange.
   */
  public final static native long new_ItemRange__SWIG_0();
  public final static native long new_ItemRange__SWIG_1(long jarg1, ItemRange jarg1_);
  public final static native long new_ItemRange__SWIG_2(long jarg1, InkItem jarg1_);
  public final static native long new_ItemRange__SWIG_3(long jarg1, InkItem jarg1_, long jarg2, IntegerRange jarg2_);
  public final static native long new_ItemRange__SWIG_4(long jarg1, InkItem jarg1_, long jarg2, ListIntegerRange jarg2_);
  /**
   * rangeAt takes an int and rangeCount gives the count, so valid indexes run from 0 to count
   * minus one. Nothing here checks them.
   */
  public final static native long ItemRange_rangeAt(long jarg1, ItemRange jarg1_, int jarg2);
  public final static native long ItemRange_ranges(long jarg1, ItemRange jarg1_);
  public final static native long ItemRange_item(long jarg1, ItemRange jarg1_);
  public final static native void ItemRange_setItem(long jarg1, ItemRange jarg1_, long jarg2, InkItem jarg2_);
  public final static native int ItemRange_rangeCount(long jarg1, ItemRange jarg1_);
  /**
   * timeStamp takes a VoTimeStamp with its proxy and returns a long.
   */
  public final static native long ItemRange_timeStamp(long jarg1, ItemRange jarg1_, long jarg2, VoTimeStamp jarg2_);
  public final static native boolean ItemRange_is(long jarg1, ItemRange jarg1_, int jarg2);
  public final static native void ItemRange_setRangeAt(long jarg1, ItemRange jarg1_, int jarg2, long jarg3, IntegerRange jarg3_);
  /**
   * append has an IntegerRange form and a ListIntegerRange form.
   */
  public final static native void ItemRange_append__SWIG_0(long jarg1, ItemRange jarg1_, long jarg2, IntegerRange jarg2_);
  public final static native void ItemRange_append__SWIG_1(long jarg1, ItemRange jarg1_, long jarg2, ListIntegerRange jarg2_);
  /**
   * split is void and takes three further ItemRanges with their proxies, so its results can land
   * only in those objects or in native state.
   */
  public final static native void ItemRange_split(long jarg1, ItemRange jarg1_, long jarg2, ItemRange jarg2_, long jarg3, ItemRange jarg3_, long jarg4, ItemRange jarg4_);
  public final static native int ItemRange_length(long jarg1, ItemRange jarg1_);
  public final static native long ItemRange_boundingRect(long jarg1, ItemRange jarg1_);
  public final static native long ItemRange_mapped(long jarg1, ItemRange jarg1_, long jarg2, Transform jarg2_, long jarg3, ListInkItem jarg3_);
  public final static native boolean ItemRange_isEmpty(long jarg1, ItemRange jarg1_);
  public final static native long ItemRange_timeShifted(long jarg1, ItemRange jarg1_, long jarg2);
  public final static native long ItemRange_simplified(long jarg1, ItemRange jarg1_, long jarg2, ListInkItem jarg2_, long jarg3, ListInt jarg3_);
  /**
   * intersected, substracted and united return longs; intersects and both contains forms return
   * booleans.
   */
  public final static native long ItemRange_intersected(long jarg1, ItemRange jarg1_, long jarg2, ItemRange jarg2_);
  public final static native boolean ItemRange_intersects(long jarg1, ItemRange jarg1_, long jarg2, ItemRange jarg2_);
  public final static native long ItemRange_substracted(long jarg1, ItemRange jarg1_, long jarg2, ItemRange jarg2_);
  public final static native boolean ItemRange_contains__SWIG_0(long jarg1, ItemRange jarg1_, long jarg2, InkLocation jarg2_);
  public final static native boolean ItemRange_contains__SWIG_1(long jarg1, ItemRange jarg1_, long jarg2, ItemRange jarg2_);
  public final static native long ItemRange_united(long jarg1, ItemRange jarg1_, long jarg2, ItemRange jarg2_);
  public final static native long ItemRange_isolatedForwardLigatureRemoved(long jarg1, ItemRange jarg1_);
  public final static native int ItemRange_hashCode(long jarg1, ItemRange jarg1_);
  public final static native long ItemRange_extractPaths(long jarg1, ItemRange jarg1_);
  public final static native boolean ItemRange_nativeEquals(long jarg1, ItemRange jarg1_, long jarg2, ItemRange jarg2_);
  public final static native boolean ItemRange_notEquals(long jarg1, ItemRange jarg1_, long jarg2, ItemRange jarg2_);
  public final static native void delete_ListItemRange(long jarg1);
  public final static native long new_ListItemRange__SWIG_0();
  public final static native long new_ListItemRange__SWIG_1(long jarg1, ListItemRange jarg1_);
  public final static native int ListItemRange_native_size(long jarg1, ListItemRange jarg1_);
  public final static native long ListItemRange_native_at(long jarg1, ListItemRange jarg1_, int jarg2);
  public final static native void ListItemRange_native_add(long jarg1, ListItemRange jarg1_, long jarg2, ItemRange jarg2_);
  public final static native void delete_IntegerRange(long jarg1);
  public final static native long new_IntegerRange__SWIG_0();
  /**
   * Takes two ints; begin, end and length each read back an int.
   */
  public final static native long new_IntegerRange__SWIG_1(int jarg1, int jarg2);
  public final static native long new_IntegerRange__SWIG_2(long jarg1, IntegerRange jarg1_);
  public final static native int IntegerRange_begin(long jarg1, IntegerRange jarg1_);
  public final static native int IntegerRange_end(long jarg1, IntegerRange jarg1_);
  public final static native int IntegerRange_length(long jarg1, IntegerRange jarg1_);
  /**
   * contains takes an int or another IntegerRange.
   */
  public final static native boolean IntegerRange_contains__SWIG_0(long jarg1, IntegerRange jarg1_, int jarg2);
  public final static native boolean IntegerRange_contains__SWIG_1(long jarg1, IntegerRange jarg1_, long jarg2, IntegerRange jarg2_);
  public final static native boolean IntegerRange_intersects(long jarg1, IntegerRange jarg1_, long jarg2, IntegerRange jarg2_);
  /**
   * intersectedWith, unitedTo and substractedFrom each take a ListIntegerRange with its proxy and
   * return a long.
   */
  public final static native long IntegerRange_intersectedWith(long jarg1, IntegerRange jarg1_, long jarg2, ListIntegerRange jarg2_);
  public final static native long IntegerRange_unitedTo(long jarg1, IntegerRange jarg1_, long jarg2, ListIntegerRange jarg2_);
  public final static native long IntegerRange_substractedFrom(long jarg1, IntegerRange jarg1_, long jarg2, ListIntegerRange jarg2_);
  public final static native boolean IntegerRange_isEmpty(long jarg1, IntegerRange jarg1_);
  public final static native int IntegerRange_hashCode(long jarg1, IntegerRange jarg1_);
  public final static native boolean IntegerRange_nativeEquals(long jarg1, IntegerRange jarg1_, long jarg2, IntegerRange jarg2_);
  public final static native boolean IntegerRange_notEquals(long jarg1, IntegerRange jarg1_, long jarg2, IntegerRange jarg2_);
  public final static native void delete_ListIntegerRange(long jarg1);
  public final static native long new_ListIntegerRange__SWIG_0();
  public final static native long new_ListIntegerRange__SWIG_1(long jarg1, ListIntegerRange jarg1_);
  public final static native int ListIntegerRange_native_size(long jarg1, ListIntegerRange jarg1_);
  public final static native long ListIntegerRange_native_at(long jarg1, ListIntegerRange jarg1_, int jarg2);
  public final static native void ListIntegerRange_native_add(long jarg1, ListIntegerRange jarg1_, long jarg2, IntegerRange jarg2_);
  public final static native void delete_InkField(long jarg1);
  public final static native long new_InkField__SWIG_0();
  public final static native long new_InkField__SWIG_1(long jarg1, InkField jarg1_);
  /**
   * topLevelSegment returns a long; setTopLevelSegment takes a Segment with its proxy.
   */
  public final static native long InkField_topLevelSegment(long jarg1, InkField jarg1_);
  public final static native void InkField_setTopLevelSegment(long jarg1, InkField jarg1_, long jarg2, Segment jarg2_);
  /**
   * taggedWith has a form with a trailing boolean and one without.
   */
  public final static native long InkField_taggedWith__SWIG_0(long jarg1, InkField jarg1_, long jarg2, InkTag jarg2_, boolean jarg3);
  public final static native long InkField_taggedWith__SWIG_1(long jarg1, InkField jarg1_, long jarg2, InkTag jarg2_);
  /**
   * grafted __SWIG_0 and __SWIG_1 are instance calls taking another InkField. __SWIG_2 further
   * down is static and takes a ListInkField with an int. The three share a base name and are told
   * apart by suffix alone.
   */
  public final static native long InkField_grafted__SWIG_0(long jarg1, InkField jarg1_, long jarg2, InkField jarg2_, int jarg3);
  public final static native long InkField_grafted__SWIG_1(long jarg1, InkField jarg1_, long jarg2, InkField jarg2_);
  /**
   * Static, in three forms: a byte[] and two ints, a byte[] and one int, or a byte[] alone.
   * Segment_fromLabel has the same three forms.
   */
  public final static native long InkField_fromLabel__SWIG_0(byte[] jarg1, int jarg2, int jarg3);
  public final static native long InkField_fromLabel__SWIG_1(byte[] jarg1, int jarg2);
  public final static native long InkField_fromLabel__SWIG_2(byte[] jarg1);
  /**
   * fromWordSegmentList and fromParts are static and take lists with their proxies.
   */
  public final static native long InkField_fromWordSegmentList(long jarg1, ListSegment jarg1_);
  public final static native long InkField_fromParts(long jarg1, ListInkField jarg1_, long jarg2, ListInkItem jarg2_);
  public final static native long InkField_grafted__SWIG_2(long jarg1, ListInkField jarg1_, int jarg2);
  /**
   * tagRange takes an int; setTag takes an InkTag with its proxy.
   */
  public final static native long InkField_tagRange(long jarg1, InkField jarg1_, int jarg2);
  public final static native void InkField_setTag(long jarg1, InkField jarg1_, long jarg2, InkTag jarg2_);
  /**
   * items returns a long; selectedLabel returns a byte[].
   */
  public final static native long InkField_items(long jarg1, InkField jarg1_);
  public final static native byte[] InkField_selectedLabel(long jarg1, InkField jarg1_);
  /**
   * inkLayout and transform return longs; their setters take an InkLayout or a Transform with its
   * proxy.
   */
  public final static native long InkField_inkLayout(long jarg1, InkField jarg1_);
  public final static native void InkField_setInkLayout(long jarg1, InkField jarg1_, long jarg2, InkLayout jarg2_);
  public final static native long InkField_transform(long jarg1, InkField jarg1_);
  public final static native void InkField_setTransform(long jarg1, InkField jarg1_, long jarg2, Transform jarg2_);
  public final static native boolean InkField_isEmpty(long jarg1, InkField jarg1_);
  /**
   * normalized has a boolean form (__SWIG_0) and a form without (__SWIG_1).
   */
  public final static native long InkField_normalized__SWIG_0(long jarg1, InkField jarg1_, boolean jarg2);
  public final static native long InkField_normalized__SWIG_1(long jarg1, InkField jarg1_);
  public final static native long InkField_simplified(long jarg1, InkField jarg1_);
  public final static native long InkField_mapped(long jarg1, InkField jarg1_, long jarg2, Transform jarg2_);
  /**
   * cutAt takes an InkLocation and cutAround an InkRange, each with its proxy, and both return a
   * long. remove takes an InkRange and returns nothing.
   */
  public final static native long InkField_cutAt(long jarg1, InkField jarg1_, long jarg2, InkLocation jarg2_);
  public final static native long InkField_cutAround(long jarg1, InkField jarg1_, long jarg2, InkRange jarg2_);
  public final static native void InkField_remove(long jarg1, InkField jarg1_, long jarg2, InkRange jarg2_);
  /**
   * split is void and takes two InkFields after the range, so its results can land only in those
   * objects or in native state.
   */
  public final static native void InkField_split(long jarg1, InkField jarg1_, long jarg2, InkRange jarg2_, long jarg3, InkField jarg3_, long jarg4, InkField jarg4_);
  /**
   * formatted takes an int; formattedExplicitSpaces takes a ListInkLocation and a ListInt.
   */
  public final static native long InkField_formatted(long jarg1, InkField jarg1_, int jarg2);
  public final static native long InkField_formattedExplicitSpaces(long jarg1, InkField jarg1_, long jarg2, ListInkLocation jarg2_, long jarg3, ListInt jarg3_);
  /**
   * setPendingStrokes takes a ListInkItem with its proxy; pendingStrokes returns a long.
   */
  public final static native void InkField_setPendingStrokes(long jarg1, InkField jarg1_, long jarg2, ListInkItem jarg2_);
  public final static native long InkField_pendingStrokes(long jarg1, InkField jarg1_);
  public final static native int InkField_direction(long jarg1, InkField jarg1_);
  public final static native long InkField_getGuideBoxes(long jarg1, InkField jarg1_);
  public final static native long InkField_getCircledCharactersRange(long jarg1, InkField jarg1_);
  /**
   * lineBreaksNormalized and lineRangesFromLineBreaks return longs; lineBreaksCount returns an
   * int.
   */
  public final static native long InkField_lineBreaksNormalized(long jarg1, InkField jarg1_);
  public final static native long InkField_lineRangesFromLineBreaks(long jarg1, InkField jarg1_);
  public final static native int InkField_lineBreaksCount(long jarg1, InkField jarg1_);
  public final static native long InkField_tags(long jarg1, InkField jarg1_);
  public final static native long InkField_timeShifted(long jarg1, InkField jarg1_, long jarg2);
  /**
   * segments has an int form and a form without.
   */
  public final static native long InkField_segments__SWIG_0(long jarg1, InkField jarg1_, int jarg2);
  public final static native long InkField_segments__SWIG_1(long jarg1, InkField jarg1_);
  /**
   * fromSegment and fromCandidate are static factories taking one object with its proxy.
   */
  public final static native long InkField_fromSegment(long jarg1, Segment jarg1_);
  public final static native long InkField_fromCandidate(long jarg1, Candidate jarg1_);
  /**
   * Seven static forms, each dropping the last argument of the one before. __SWIG_0 passes six
   * values after the item (byte[], float, int, int, float, float), __SWIG_1 five, __SWIG_2 four,
   * __SWIG_3 three, __SWIG_4 two, __SWIG_5 one, and __SWIG_6 none. Every omitted value is chosen
   * on the native side.
   */
  public final static native long InkField_fromItem__SWIG_0(long jarg1, InkItem jarg1_, byte[] jarg2, float jarg3, int jarg4, int jarg5, float jarg6, float jarg7);
  public final static native long InkField_fromItem__SWIG_1(long jarg1, InkItem jarg1_, byte[] jarg2, float jarg3, int jarg4, int jarg5, float jarg6);
  public final static native long InkField_fromItem__SWIG_2(long jarg1, InkItem jarg1_, byte[] jarg2, float jarg3, int jarg4, int jarg5);
  public final static native long InkField_fromItem__SWIG_3(long jarg1, InkItem jarg1_, byte[] jarg2, float jarg3, int jarg4);
  public final static native long InkField_fromItem__SWIG_4(long jarg1, InkItem jarg1_, byte[] jarg2, float jarg3);
  public final static native long InkField_fromItem__SWIG_5(long jarg1, InkItem jarg1_, byte[] jarg2);
  public final static native long InkField_fromItem__SWIG_6(long jarg1, InkItem jarg1_);
  /**
   * First family: __SWIG_0 passes seven values after the list (byte[], float, int, int, float,
   * float, ListInt), and each suffix up to __SWIG_7 drops one more from the end. __SWIG_7 passes
   * the list alone.
   */
  public final static native long InkField_fromItemList__SWIG_0(long jarg1, ListInkItem jarg1_, byte[] jarg2, float jarg3, int jarg4, int jarg5, float jarg6, float jarg7, long jarg8, ListInt jarg8_);
  public final static native long InkField_fromItemList__SWIG_1(long jarg1, ListInkItem jarg1_, byte[] jarg2, float jarg3, int jarg4, int jarg5, float jarg6, float jarg7);
  public final static native long InkField_fromItemList__SWIG_2(long jarg1, ListInkItem jarg1_, byte[] jarg2, float jarg3, int jarg4, int jarg5, float jarg6);
  public final static native long InkField_fromItemList__SWIG_3(long jarg1, ListInkItem jarg1_, byte[] jarg2, float jarg3, int jarg4, int jarg5);
  public final static native long InkField_fromItemList__SWIG_4(long jarg1, ListInkItem jarg1_, byte[] jarg2, float jarg3, int jarg4);
  public final static native long InkField_fromItemList__SWIG_5(long jarg1, ListInkItem jarg1_, byte[] jarg2, float jarg3);
  public final static native long InkField_fromItemList__SWIG_6(long jarg1, ListInkItem jarg1_, byte[] jarg2);
  public final static native long InkField_fromItemList__SWIG_7(long jarg1, ListInkItem jarg1_);
  /**
   * Second family: __SWIG_8 passes two byte[], three floats and a ListInt. __SWIG_9 drops the
   * ListInt, __SWIG_10 and __SWIG_11 each drop a float, and __SWIG_12 keeps only the two byte[].
   */
  public final static native long InkField_fromItemList__SWIG_8(long jarg1, ListInkItem jarg1_, byte[] jarg2, byte[] jarg3, float jarg4, float jarg5, float jarg6, long jarg7, ListInt jarg7_);
  public final static native long InkField_fromItemList__SWIG_9(long jarg1, ListInkItem jarg1_, byte[] jarg2, byte[] jarg3, float jarg4, float jarg5, float jarg6);
  public final static native long InkField_fromItemList__SWIG_10(long jarg1, ListInkItem jarg1_, byte[] jarg2, byte[] jarg3, float jarg4, float jarg5);
  public final static native long InkField_fromItemList__SWIG_11(long jarg1, ListInkItem jarg1_, byte[] jarg2, byte[] jarg3, float jarg4);
  public final static native long InkField_fromItemList__SWIG_12(long jarg1, ListInkItem jarg1_, byte[] jarg2, byte[] jarg3);
  public final static native void delete_InputMethodListener(long jarg1);
  /**
   * Each callback passes an InputMethod with its proxy. Most gesture callbacks add an InkLocation
   * or InkRange with its proxy, while spaceGesture and backspaceGesture add nothing. flowSync adds
   * an int and progress two ints.
   */
  public final static native void InputMethodListener_configured(long jarg1, InputMethodListener jarg1_, long jarg2, InputMethod jarg2_, int jarg3);
  public final static native void InputMethodListener_update(long jarg1, InputMethodListener jarg1_, long jarg2, InputMethod jarg2_);
  public final static native void InputMethodListener_singleTapGesture(long jarg1, InputMethodListener jarg1_, long jarg2, InputMethod jarg2_, long jarg3, InkLocation jarg3_);
  public final static native void InputMethodListener_spaceGesture(long jarg1, InputMethodListener jarg1_, long jarg2, InputMethod jarg2_);
  public final static native void InputMethodListener_backspaceGesture(long jarg1, InputMethodListener jarg1_, long jarg2, InputMethod jarg2_);
  public final static native void InputMethodListener_insertGesture(long jarg1, InputMethodListener jarg1_, long jarg2, InputMethod jarg2_, long jarg3, InkLocation jarg3_);
  public final static native void InputMethodListener_selectionGesture(long jarg1, InputMethodListener jarg1_, long jarg2, InputMethod jarg2_, long jarg3, InkRange jarg3_);
  public final static native void InputMethodListener_joinGesture(long jarg1, InputMethodListener jarg1_, long jarg2, InputMethod jarg2_, long jarg3, InkLocation jarg3_);
  public final static native void InputMethodListener_returnGesture(long jarg1, InputMethodListener jarg1_, long jarg2, InputMethod jarg2_, long jarg3, InkLocation jarg3_);
  public final static native void InputMethodListener_overwriteGesture(long jarg1, InputMethodListener jarg1_, long jarg2, InputMethod jarg2_, long jarg3, InkRange jarg3_);
  public final static native void InputMethodListener_eraseGesture(long jarg1, InputMethodListener jarg1_, long jarg2, InputMethod jarg2_, long jarg3, InkRange jarg3_);
  public final static native void InputMethodListener_underlineGesture(long jarg1, InputMethodListener jarg1_, long jarg2, InputMethod jarg2_, long jarg3, InkRange jarg3_);
  public final static native void InputMethodListener_angleGesture(long jarg1, InputMethodListener jarg1_, long jarg2, InputMethod jarg2_, long jarg3, InkRange jarg3_);
  public final static native void InputMethodListener_lengthGesture(long jarg1, InputMethodListener jarg1_, long jarg2, InputMethod jarg2_, long jarg3, InkRange jarg3_);
  public final static native void InputMethodListener_parallelGesture(long jarg1, InputMethodListener jarg1_, long jarg2, InputMethod jarg2_, long jarg3, InkRange jarg3_);
  public final static native void InputMethodListener_perpendicularGesture(long jarg1, InputMethodListener jarg1_, long jarg2, InputMethod jarg2_, long jarg3, InkRange jarg3_);
  public final static native void InputMethodListener_junctionGesture(long jarg1, InputMethodListener jarg1_, long jarg2, InputMethod jarg2_, long jarg3, InkRange jarg3_);
  public final static native void InputMethodListener_flowSync(long jarg1, InputMethodListener jarg1_, long jarg2, InputMethod jarg2_, int jarg3);
  public final static native void InputMethodListener_progress(long jarg1, InputMethodListener jarg1_, long jarg2, InputMethod jarg2_, int jarg3, int jarg4);
  public final static native long new_InputMethodListener__SWIG_0();
  public final static native long new_InputMethodListener__SWIG_1(long jarg1, InputMethodListener jarg1_);
  public final static native void delete_InputMethod(long jarg1);
  public final static native long new_InputMethod__SWIG_0();
  public final static native long new_InputMethod__SWIG_1(byte[] jarg1);
  public final static native long new_InputMethod__SWIG_2(long jarg1, InputMethod jarg1_);
  /**
   * disableGestures and enableGestures take an int; gestureSet returns an int.
   */
  public final static native void InputMethod_disableGestures(long jarg1, InputMethod jarg1_, int jarg2);
  public final static native void InputMethod_enableGestures(long jarg1, InputMethod jarg1_, int jarg2);
  /**
   * setField, setConfig and setListener each pass an object with its proxy, pinned only for the
   * call; field and config return longs.
   */
  public final static native void InputMethod_setField(long jarg1, InputMethod jarg1_, long jarg2, InkField jarg2_);
  public final static native void InputMethod_setConfig(long jarg1, InputMethod jarg1_, long jarg2, InputMethodConfig jarg2_);
  public final static native long InputMethod_config(long jarg1, InputMethod jarg1_);
  public final static native void InputMethod_setListener(long jarg1, InputMethod jarg1_, long jarg2, InputMethodListener jarg2_);
  public final static native long InputMethod_field(long jarg1, InputMethod jarg1_);
  /**
   * setFlowMarker takes an int.
   */
  public final static native void InputMethod_setFlowMarker(long jarg1, InputMethod jarg1_, int jarg2);
  /**
   * These pen calls differ from Component's: penDown and penUp take no coordinates, and penMove
   * takes a Point with its proxy.
   */
  public final static native void InputMethod_penAbort(long jarg1, InputMethod jarg1_);
  public final static native void InputMethod_penDown(long jarg1, InputMethod jarg1_);
  public final static native void InputMethod_penMove(long jarg1, InputMethod jarg1_, long jarg2, Point jarg2_);
  public final static native void InputMethod_penUp(long jarg1, InputMethod jarg1_);
  /**
   * Like GeometryComponent's, this lacks final and names its first parameter jCptr, neither of
   * which changes binding. It takes an int and an InkItemUserParamsListener with its proxy.
   */
  public native static void InputMethod_penUpWithUserParams(long jCptr, InputMethod jarg1_, int jarg2, long jarg3, InkItemUserParamsListener jarg3_);
  /**
   * contains takes a Point with its proxy and reports a boolean.
   */
  public final static native boolean InputMethod_contains(long jarg1, InputMethod jarg1_, long jarg2, Point jarg2_);
  /**
   * addStroke takes one InkItem and addStrokes a ListInkItem, each with its proxy.
   */
  public final static native void InputMethod_addStroke(long jarg1, InputMethod jarg1_, long jarg2, InkItem jarg2_);
  public final static native void InputMethod_addStrokes(long jarg1, InputMethod jarg1_, long jarg2, ListInkItem jarg2_);
  /**
   * gestureType returns an int. gestureTypeName and gestureName are static and turn an int into a
   * byte[].
   */
  public final static native int InputMethod_gestureType(long jarg1, InputMethod jarg1_);
  public final static native byte[] InputMethod_gestureTypeName(int jarg1);
  public final static native int InputMethod_gestureSet(long jarg1, InputMethod jarg1_);
  public final static native byte[] InputMethod_gestureName(int jarg1);
  public final static native long InputMethod_gestureStrokes(long jarg1, InputMethod jarg1_);
  public final static native byte[] InputMethod_name(long jarg1, InputMethod jarg1_);
  /**
   * The default gesture calls each take an InkField and return a long; most also take an
   * InkLocation or an InkRange. Insert, join and erase each add a trailing argument in __SWIG_0 (a
   * boolean, a float and a boolean) that __SWIG_1 leaves out.
   */
  public final static native long InputMethod_defaultSingleTapGesture(long jarg1, InputMethod jarg1_, long jarg2, InkField jarg2_, long jarg3, InkLocation jarg3_);
  public final static native long InputMethod_defaultSpaceGesture(long jarg1, InputMethod jarg1_, long jarg2, InkField jarg2_);
  public final static native long InputMethod_defaultBackspaceGesture(long jarg1, InputMethod jarg1_, long jarg2, InkField jarg2_);
  public final static native long InputMethod_defaultInsertGesture__SWIG_0(long jarg1, InputMethod jarg1_, long jarg2, InkField jarg2_, long jarg3, InkLocation jarg3_, boolean jarg4);
  public final static native long InputMethod_defaultInsertGesture__SWIG_1(long jarg1, InputMethod jarg1_, long jarg2, InkField jarg2_, long jarg3, InkLocation jarg3_);
  public final static native long InputMethod_defaultSelectionGesture(long jarg1, InputMethod jarg1_, long jarg2, InkField jarg2_, long jarg3, InkRange jarg3_);
  public final static native long InputMethod_defaultJoinGesture__SWIG_0(long jarg1, InputMethod jarg1_, long jarg2, InkField jarg2_, long jarg3, InkLocation jarg3_, float jarg4);
  public final static native long InputMethod_defaultJoinGesture__SWIG_1(long jarg1, InputMethod jarg1_, long jarg2, InkField jarg2_, long jarg3, InkLocation jarg3_);
  public final static native long InputMethod_defaultReturnGesture(long jarg1, InputMethod jarg1_, long jarg2, InkField jarg2_, long jarg3, InkLocation jarg3_);
  public final static native long InputMethod_defaultOverwriteGesture(long jarg1, InputMethod jarg1_, long jarg2, InkField jarg2_, long jarg3, InkRange jarg3_);
  public final static native long InputMethod_defaultEraseGesture__SWIG_0(long jarg1, InputMethod jarg1_, long jarg2, InkField jarg2_, long jarg3, InkRange jarg3_, boolean jarg4);
  public final static native long InputMethod_defaultEraseGesture__SWIG_1(long jarg1, InputMethod jarg1_, long jarg2, InkField jarg2_, long jarg3, InkRange jarg3_);
  public final static native long InputMethod_defaultUnderlineGesture(long jarg1, InputMethod jarg1_, long jarg2, InkField jarg2_, long jarg3, InkRange jarg3_);
  public final static native long InputMethod_defaultAngleGesture(long jarg1, InputMethod jarg1_, long jarg2, InkField jarg2_, long jarg3, InkRange jarg3_);
  public final static native long InputMethod_defaultLengthEqualityGesture(long jarg1, InputMethod jarg1_, long jarg2, InkField jarg2_, long jarg3, InkRange jarg3_);
  public final static native long InputMethod_defaultParallelGesture(long jarg1, InputMethod jarg1_, long jarg2, InkField jarg2_, long jarg3, InkRange jarg3_);
  public final static native long InputMethod_defaultPerpendicularGesture(long jarg1, InputMethod jarg1_, long jarg2, InkField jarg2_, long jarg3, InkRange jarg3_);
  public final static native long InputMethod_defaultJunctionGesture(long jarg1, InputMethod jarg1_, long jarg2, InkField jarg2_, long jarg3, InkRange jarg3_);
  /**
   * waitIdle and waitReco take and return nothing.
   */
  public final static native void InputMethod_waitIdle(long jarg1, InputMethod jarg1_);
  public final static native void InputMethod_waitReco(long jarg1, InputMethod jarg1_);
  public final static native int InputMethod_errorCode(long jarg1, InputMethod jarg1_);
  public final static native byte[] InputMethod_errorCodeToString(int jarg1);
  public final static native byte[] InputMethod_errorString(long jarg1, InputMethod jarg1_);
  public final static native boolean InputMethod_failed(long jarg1, InputMethod jarg1_);
  /**
   * setAtBeginningOfStroke and setAtEndOfStroke return nothing; setInsideStrokeAtPoint takes an
   * int and reports a boolean.
   */
  public final static native void InkLocation_setAtBeginningOfStroke(long jarg1, InkLocation jarg1_);
  public final static native void InkLocation_setAtEndOfStroke(long jarg1, InkLocation jarg1_);
  public final static native boolean InkLocation_setInsideStrokeAtPoint(long jarg1, InkLocation jarg1_, int jarg2);
  /**
   * item and location return longs; point returns an int.
   */
  public final static native long InkLocation_item(long jarg1, InkLocation jarg1_);
  public final static native long InkLocation_location(long jarg1, InkLocation jarg1_);
  /**
   * isAt takes an InkItem with its proxy and an int; isBefore takes another InkLocation.
   */
  public final static native boolean InkLocation_isAt(long jarg1, InkLocation jarg1_, long jarg2, InkItem jarg2_, int jarg3);
  public final static native boolean InkLocation_isBefore(long jarg1, InkLocation jarg1_, long jarg2, InkLocation jarg2_);
  public final static native boolean InkLocation_isAtBeginningOfItem(long jarg1, InkLocation jarg1_);
  public final static native boolean InkLocation_isAtEndOfItem(long jarg1, InkLocation jarg1_);
  public final static native boolean InkLocation_isInsideStroke(long jarg1, InkLocation jarg1_);
  public final static native int InkLocation_point(long jarg1, InkLocation jarg1_);
  public final static native boolean InkLocation_nativeEquals(long jarg1, InkLocation jarg1_, long jarg2, InkLocation jarg2_);
  public final static native boolean InkLocation_notEquals(long jarg1, InkLocation jarg1_, long jarg2, InkLocation jarg2_);
  /**
   * The constructors follow the member calls; __SWIG_1 takes an InkItem.
   */
  public final static native long new_InkLocation__SWIG_0();
  public final static native long new_InkLocation__SWIG_1(long jarg1, InkItem jarg1_);
  public final static native long new_InkLocation__SWIG_2(long jarg1, InkLocation jarg1_);
  public final static native void delete_InkLocation(long jarg1);
  public final static native long new_InkLayout__SWIG_0();
  public final static native long new_InkLayout__SWIG_1(long jarg1, InkLayout jarg1_);
  /**
   * The midline, descender and ascender shifts each have a float getter and setter.
   */
  public final static native float InkLayout_midlineShift(long jarg1, InkLayout jarg1_);
  public final static native void InkLayout_setMidlineShift(long jarg1, InkLayout jarg1_, float jarg2);
  public final static native float InkLayout_descenderShift(long jarg1, InkLayout jarg1_);
  public final static native void InkLayout_setDescenderShift(long jarg1, InkLayout jarg1_, float jarg2);
  public final static native float InkLayout_ascenderShift(long jarg1, InkLayout jarg1_);
  public final static native void InkLayout_setAscenderShift(long jarg1, InkLayout jarg1_, float jarg2);
  /**
   * guidelinePos and guidelineGap return floats, guidelineCount an int, and getNearestGuideline
   * maps one float to another.
   */
  public final static native float InkLayout_guidelinePos(long jarg1, InkLayout jarg1_);
  public final static native float InkLayout_guidelineGap(long jarg1, InkLayout jarg1_);
  public final static native int InkLayout_guidelineCount(long jarg1, InkLayout jarg1_);
  public final static native float InkLayout_getNearestGuideline(long jarg1, InkLayout jarg1_, float jarg2);
  /**
   * setGuidelines has three forms dropping trailing arguments: (float, float, int), (float, float)
   * and (float).
   */
  public final static native void InkLayout_setGuidelines__SWIG_0(long jarg1, InkLayout jarg1_, float jarg2, float jarg3, int jarg4);
  public final static native void InkLayout_setGuidelines__SWIG_1(long jarg1, InkLayout jarg1_, float jarg2, float jarg3);
  public final static native void InkLayout_setGuidelines__SWIG_2(long jarg1, InkLayout jarg1_, float jarg2);
  public final static native void InkLayout_clearGuidelines(long jarg1, InkLayout jarg1_);
  /**
   * Static: takes a byte[] and returns an int.
   */
  public final static native int InkLayout_getDirectionFromLocale(byte[] jarg1);
  public final static native int InkLayout_defaultDirection(long jarg1, InkLayout jarg1_);
  public final static native void InkLayout_setDefaultDirection(long jarg1, InkLayout jarg1_, int jarg2);
  /**
   * modifiers and setModifiers carry one int.
   */
  public final static native int InkLayout_modifiers(long jarg1, InkLayout jarg1_);
  public final static native void InkLayout_setModifiers(long jarg1, InkLayout jarg1_, int jarg2);
  public final static native void delete_InkLayout(long jarg1);
  public final static native void delete_InkItemWidthColorUserParams(long jarg1);
  public final static native long new_InkItemWidthColorUserParams__SWIG_0();
  /**
   * __SWIG_1 takes an int and a bare long. width reads back as an int and color as a long.
   */
  public final static native long new_InkItemWidthColorUserParams__SWIG_1(int jarg1, long jarg2);
  public final static native long new_InkItemWidthColorUserParams__SWIG_2(long jarg1, InkItemWidthColorUserParams jarg1_);
  public final static native int InkItemWidthColorUserParams_width_get(long jarg1, InkItemWidthColorUserParams jarg1_);
  public final static native void InkItemWidthColorUserParams_width_set(long jarg1, InkItemWidthColorUserParams jarg1_, int jarg2);
  public final static native long InkItemWidthColorUserParams_color_get(long jarg1, InkItemWidthColorUserParams jarg1_);
  public final static native void InkItemWidthColorUserParams_color_set(long jarg1, InkItemWidthColorUserParams jarg1_, long jarg2);
  public final static native void delete_InkDebug(long jarg1);
  public final static native long InkDebug_SWIGUpcast(long jarg1);
  /**
   * __SWIG_0 takes an int; __SWIG_1 an existing InkDebug.
   */
  public final static native long new_InkDebug__SWIG_0(int jarg1);
  public final static native long new_InkDebug__SWIG_1(long jarg1, InkDebug jarg1_);
  public final static native void delete_IRendererDelegate(long jarg1);
  /**
   * Same calls as GeometryRendererDelegate except two differences. This type has beginItemID and
   * endItemID where that one has beginConstraintDraw and endConstraintDraw.
   */
  public final static native boolean IRendererDelegate_init(long jarg1, IRendererDelegate jarg1_);
  public final static native void IRendererDelegate_release(long jarg1, IRendererDelegate jarg1_);
  public final static native void IRendererDelegate_setFrame(long jarg1, IRendererDelegate jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  public final static native void IRendererDelegate_setPageDimensions(long jarg1, IRendererDelegate jarg1_, float jarg2, float jarg3);
  public final static native void IRendererDelegate_setBackgroundColor(long jarg1, IRendererDelegate jarg1_, long jarg2, Color jarg2_);
  public final static native void IRendererDelegate_setBrush(long jarg1, IRendererDelegate jarg1_, long jarg2, ParameterizedBrush jarg2_);
  public final static native void IRendererDelegate_beginModelDrawUpdate(long jarg1, IRendererDelegate jarg1_);
  public final static native void IRendererDelegate_endModelDrawUpdate(long jarg1, IRendererDelegate jarg1_);
  public final static native void IRendererDelegate_beginTemporaryDraw(long jarg1, IRendererDelegate jarg1_);
  public final static native void IRendererDelegate_endTemporaryDraw(long jarg1, IRendererDelegate jarg1_);
  public final static native void IRendererDelegate_beginLayerDraw(long jarg1, IRendererDelegate jarg1_, byte[] jarg2);
  public final static native void IRendererDelegate_endLayerDraw(long jarg1, IRendererDelegate jarg1_, byte[] jarg2);
  /**
   * beginItemID and endItemID each take two bare longs with no proxy.
   */
  public final static native void IRendererDelegate_beginItemID(long jarg1, IRendererDelegate jarg1_, long jarg2, long jarg3);
  public final static native void IRendererDelegate_endItemID(long jarg1, IRendererDelegate jarg1_, long jarg2, long jarg3);
  public final static native void IRendererDelegate_drawCenter(long jarg1, IRendererDelegate jarg1_, long jarg2, PointPrimitive jarg2_, long jarg3);
  public final static native void IRendererDelegate_drawPoint(long jarg1, IRendererDelegate jarg1_, long jarg2, PointPrimitive jarg2_, long jarg3);
  public final static native void IRendererDelegate_drawLine(long jarg1, IRendererDelegate jarg1_, long jarg2, LinePrimitive jarg2_, long jarg3);
  public final static native void IRendererDelegate_drawArc(long jarg1, IRendererDelegate jarg1_, long jarg2, ArcPrimitive jarg2_, long jarg3);
  public final static native void IRendererDelegate_drawPendingStroke(long jarg1, IRendererDelegate jarg1_, long jarg2, Stroke jarg2_, long jarg3);
  public final static native long new_IRendererDelegate__SWIG_0();
  public final static native long new_IRendererDelegate__SWIG_1(long jarg1, IRendererDelegate jarg1_);
  public final static native void delete_InkSearch(long jarg1);
  public final static native long new_InkSearch__SWIG_0();
  public final static native long new_InkSearch__SWIG_1(long jarg1, InkSearch jarg1_);
  /**
   * setConfig and setListener pass objects with their proxies, pinned only for the call.
   */
  public final static native void InkSearch_setConfig(long jarg1, InkSearch jarg1_, long jarg2, InputMethodConfig jarg2_);
  public final static native void InkSearch_setListener(long jarg1, InkSearch jarg1_, long jarg2, InkSearchListener jarg2_);
  /**
   * buildIndex passes a WritableByteChannel and a short, and search passes a byte[] and a
   * ReadableByteChannel. Each channel reaches the native side as a JNI local reference, valid only
   * during the call; keeping it longer needs a global reference there.
   */
  public final static native void InkSearch_buildIndex(long jarg1, InkSearch jarg1_, long jarg2, InkField jarg2_, java.nio.channels.WritableByteChannel jarg3, short jarg4);
  public final static native void InkSearch_search(long jarg1, InkSearch jarg1_, long jarg2, InkField jarg2_, byte[] jarg3, java.nio.channels.ReadableByteChannel jarg4);
  public final static native void InkSearch_cancel(long jarg1, InkSearch jarg1_);
  /**
   * ListLong holds plain values: add takes a bare long and at returns one.
   */
  public final static native void delete_ListLong(long jarg1);
  public final static native long new_ListLong__SWIG_0();
  public final static native long new_ListLong__SWIG_1(long jarg1, ListLong jarg1_);
  public final static native int ListLong_native_size(long jarg1, ListLong jarg1_);
  public final static native long ListLong_native_at(long jarg1, ListLong jarg1_, int jarg2);
  public final static native void ListLong_native_add(long jarg1, ListLong jarg1_, long jarg2);
  public final static native void delete_InkItemUserParamsListener(long jarg1);
  public final static native int InkItemUserParamsListener_createMergedUserParams(long jarg1, InkItemUserParamsListener jarg1_, long jarg2, InkItem jarg2_, long jarg3, InkItem jarg3_);
  public final static native java.lang.Object InkItemUserParamsListener_fromBytesToUserParams(long jarg1, InkItemUserParamsListener jarg1_, long jarg2, InkItem jarg2_, byte[] jarg3);
  public final static native byte[] InkItemUserParamsListener_fromUserParamsToBytes(long jarg1, InkItemUserParamsListener jarg1_, long jarg2, InkItem jarg2_, java.lang.Object jarg3);
  public final static native java.lang.Object InkItemUserParamsListener_createUserParamsFrom(long jarg1, InkItemUserParamsListener jarg1_, long jarg2, InkItem jarg2_, long jarg3, InkItem jarg3_, int jarg4, long jarg5, Transform jarg5_);
  /**
   * Single constructor with no arguments and no copy form.
   */
  public final static native long new_InkItemUserParamsListener();
  public final static native void delete_ItfReader(long jarg1);
  /**
   * __SWIG_0 takes a byte[]; __SWIG_1 an existing ItfReader.
   */
  public final static native long new_ItfReader__SWIG_0(byte[] jarg1);
  public final static native long new_ItfReader__SWIG_1(long jarg1, ItfReader jarg1_);
  /**
   * comment, config and field each have a form taking a byte[] and a form without.
   */
  public final static native byte[] ItfReader_comment__SWIG_0(long jarg1, ItfReader jarg1_, byte[] jarg2);
  public final static native byte[] ItfReader_comment__SWIG_1(long jarg1, ItfReader jarg1_);
  public final static native long ItfReader_config__SWIG_0(long jarg1, ItfReader jarg1_, byte[] jarg2);
  public final static native long ItfReader_config__SWIG_1(long jarg1, ItfReader jarg1_);
  public final static native long ItfReader_field__SWIG_0(long jarg1, ItfReader jarg1_, byte[] jarg2);
  public final static native long ItfReader_field__SWIG_1(long jarg1, ItfReader jarg1_);
  /**
   * strokes and fields return longs.
   */
  public final static native long ItfReader_strokes(long jarg1, ItfReader jarg1_);
  public final static native long ItfReader_fields(long jarg1, ItfReader jarg1_);
  public final static native int ItfReader_errorCode(long jarg1, ItfReader jarg1_);
  public final static native byte[] ItfReader_errorCodeToString(int jarg1);
  public final static native int ItfReader_errorLine(long jarg1, ItfReader jarg1_);
  public final static native byte[] ItfReader_errorString(long jarg1, ItfReader jarg1_);
  public final static native boolean ItfReader_failed(long jarg1, ItfReader jarg1_);
  public final static native void delete_ItemInfo(long jarg1);
  public final static native long new_ItemInfo__SWIG_0();
  /**
   * Takes a byte[] and a boolean; getLabel and getDisplayValue read them back as byte[] and
   * boolean.
   */
  public final static native long new_ItemInfo__SWIG_1(byte[] jarg1, boolean jarg2);
  public final static native long new_ItemInfo__SWIG_2(long jarg1, ItemInfo jarg1_);
  public final static native byte[] ItemInfo_getLabel(long jarg1, ItemInfo jarg1_);
  public final static native boolean ItemInfo_getDisplayValue(long jarg1, ItemInfo jarg1_);
  public final static native boolean ItemInfo_valid(long jarg1, ItemInfo jarg1_);
  /**
   * A free function with no type prefix. It takes an int, a Segment with its proxy and a bare
   * long, and returns a long.
   */
  public final static native long setItemInfoFunc(int jarg1, long jarg2, Segment jarg2_, long jarg3);
  /**
   * disableProperty and enableProperty each take an int.
   */
  public final static native void ItfWriter_disableProperty(long jarg1, ItfWriter jarg1_, int jarg2);
  public final static native void ItfWriter_enableProperty(long jarg1, ItfWriter jarg1_, int jarg2);
  /**
   * setComment, setConfig and setField each have a form with a trailing byte[] and one without.
   */
  public final static native void ItfWriter_setComment__SWIG_0(long jarg1, ItfWriter jarg1_, byte[] jarg2, byte[] jarg3);
  public final static native void ItfWriter_setComment__SWIG_1(long jarg1, ItfWriter jarg1_, byte[] jarg2);
  public final static native void ItfWriter_setConfig__SWIG_0(long jarg1, ItfWriter jarg1_, long jarg2, InputMethodConfig jarg2_, byte[] jarg3);
  public final static native void ItfWriter_setConfig__SWIG_1(long jarg1, ItfWriter jarg1_, long jarg2, InputMethodConfig jarg2_);
  public final static native void ItfWriter_setField__SWIG_0(long jarg1, ItfWriter jarg1_, long jarg2, InkField jarg2_, byte[] jarg3);
  public final static native void ItfWriter_setField__SWIG_1(long jarg1, ItfWriter jarg1_, long jarg2, InkField jarg2_);
  /**
   * addStroke and addStrokes take an InkItem or a ListInkItem with its proxy.
   */
  public final static native void ItfWriter_addStroke(long jarg1, ItfWriter jarg1_, long jarg2, InkItem jarg2_);
  public final static native void ItfWriter_addStrokes(long jarg1, ItfWriter jarg1_, long jarg2, ListInkItem jarg2_);
  /**
   * write takes a byte[] and returns nothing, so its outcome cannot come back from the call
   * itself.
   */
  public final static native void ItfWriter_write(long jarg1, ItfWriter jarg1_, byte[] jarg2);
  public final static native int ItfWriter_errorCode(long jarg1, ItfWriter jarg1_);
  public final static native byte[] ItfWriter_errorCodeToString(int jarg1);
  public final static native int ItfWriter_errorLine(long jarg1, ItfWriter jarg1_);
  public final static native byte[] ItfWriter_errorString(long jarg1, ItfWriter jarg1_);
  public final static native boolean ItfWriter_failed(long jarg1, ItfWriter jarg1_);
  public final static native void delete_ItfWriter(long jarg1);
  public final static native long new_ItfWriter__SWIG_0();
  public final static native long new_ItfWriter__SWIG_1(long jarg1, ItfWriter jarg1_);
  public final static native void delete_Formatter(long jarg1);
  public final static native long new_Formatter__SWIG_0();
  public final static native long new_Formatter__SWIG_1(long jarg1, Formatter jarg1_);
  /**
   * Though grouped under Formatter, these calls take an InkField with its proxy as their first
   * pair, not a Formatter, so they need no Formatter object. formatCalcOutput has an int form and
   * a form without.
   */
  public final static native byte[] Formatter_formatCalcOutput__SWIG_0(long jarg1, InkField jarg1_, int jarg2);
  public final static native byte[] Formatter_formatCalcOutput__SWIG_1(long jarg1, InkField jarg1_);
  /**
   * fontifyRange passes a range, a ListRect and two ListFloats. fontifyRangeOnOneLine replaces the
   * two lists with two floats, and fontifyCalculationField takes a ListRect and a Rect.
   */
  public final static native long Formatter_fontifyRange(long jarg1, InkField jarg1_, long jarg2, InkRange jarg2_, long jarg3, ListRect jarg3_, long jarg4, ListFloat jarg4_, long jarg5, ListFloat jarg5_);
  public final static native long Formatter_fontifyRangeOnOneLine(long jarg1, InkField jarg1_, long jarg2, InkRange jarg2_, long jarg3, ListRect jarg3_, float jarg4, float jarg5);
  public final static native long Formatter_fontifyCalculationField(long jarg1, InkField jarg1_, long jarg2, ListRect jarg2_, long jarg3, Rect jarg3_);
  public final static native void delete_VectorByte(long jarg1);
  public final static native long new_VectorByte__SWIG_0();
  /**
   * __SWIG_1 takes a bare long.
   */
  public final static native long new_VectorByte__SWIG_1(long jarg1);
  public final static native long new_VectorByte__SWIG_2(long jarg1, VectorByte jarg1_);
  /**
   * capacity and size return a long, while get and set take an int index, so a loop bounded by
   * size must narrow the bound to int.
   */
  public final static native long VectorByte_capacity(long jarg1, VectorByte jarg1_);
  public final static native boolean VectorByte_isEmpty(long jarg1, VectorByte jarg1_);
  public final static native void VectorByte_clear(long jarg1, VectorByte jarg1_);
  /**
   * Elements cross as short rather than byte, so a value above 127 such as 200 passes as 200. A
   * cast to Java byte would make it -56.
   */
  public final static native short VectorByte_get(long jarg1, VectorByte jarg1_, int jarg2);
  public final static native void VectorByte_set(long jarg1, VectorByte jarg1_, int jarg2, short jarg3);
  public final static native void VectorByte_add(long jarg1, VectorByte jarg1_, short jarg2);
  public final static native void VectorByte_reserve(long jarg1, VectorByte jarg1_, long jarg2);
  public final static native long VectorByte_size(long jarg1, VectorByte jarg1_);
  public final static native void delete_VectorChar(long jarg1);
  public final static native long new_VectorChar__SWIG_0();
  public final static native long new_VectorChar__SWIG_1(long jarg1);
  public final static native long new_VectorChar__SWIG_2(long jarg1, VectorChar jarg1_);
  public final static native long VectorChar_capacity(long jarg1, VectorChar jarg1_);
  public final static native boolean VectorChar_isEmpty(long jarg1, VectorChar jarg1_);
  public final static native void VectorChar_clear(long jarg1, VectorChar jarg1_);
  /**
   * Elements cross as a Java char, one unsigned 16-bit unit, so 0xFFFF passes as itself.
   */
  public final static native char VectorChar_get(long jarg1, VectorChar jarg1_, int jarg2);
  public final static native void VectorChar_set(long jarg1, VectorChar jarg1_, int jarg2, char jarg3);
  public final static native void VectorChar_add(long jarg1, VectorChar jarg1_, char jarg2);
  /**
   * reserve takes a long, like size and capacity.
   */
  public final static native void VectorChar_reserve(long jarg1, VectorChar jarg1_, long jarg2);
  public final static native long VectorChar_size(long jarg1, VectorChar jarg1_);
  public final static native void delete_StringUtils(long jarg1);
  public final static native long new_StringUtils__SWIG_0();
  public final static native long new_StringUtils__SWIG_1(long jarg1, StringUtils jarg1_);
  /**
   * graphemes and graphemesPositions are static, take a byte[] and return a long.
   */
  public final static native long StringUtils_graphemes(byte[] jarg1);
  public final static native long StringUtils_graphemesPositions(byte[] jarg1);
  /**
   * These four static calls lack final, as the two penUpWithUserParams calls do, which does not
   * affect binding. isDynamicProtection maps a byte[] to a boolean, and releaseEngine takes
   * nothing.
   */
  public native static boolean isDynamicProtection(byte[] jarg1);
  /**
   * createCertificateEngine takes a byte[] and an int and returns a long.
   */
  public native static long createCertificateEngine(byte[] jarg1, int jarg2);
  public native static void releaseEngine();
  /**
   * Also takes a styluscore.IRuntimeEngineListener, passed as a Java reference with no address
   * beside it. InputMethodConfig_protectionListener returns that same type and
   * setProtectionListener takes it.
   */
  public native static long createRuntimeEngine(byte[] jarg1, int jarg2, styluscore.IRuntimeEngineListener jarg3);
  /**
   * almostEquals has a form with a float argument and a form without.
   */
  public final static native boolean Point_almostEquals__SWIG_0(long jarg1, Point jarg1_, long jarg2, Point jarg2_, float jarg3);
  public final static native boolean Point_almostEquals__SWIG_1(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native void delete_ListChar(long jarg1);
  public final static native long new_ListChar__SWIG_0();
  public final static native long new_ListChar__SWIG_1(long jarg1, ListChar jarg1_);
  /**
   * ListChar's add, at and size come in a different order from the other lists, which has no
   * effect on binding.
   */
  public final static native void ListChar_native_add(long jarg1, ListChar jarg1_, long jarg2, Char jarg2_);
  public final static native long ListChar_native_at(long jarg1, ListChar jarg1_, int jarg2);
  public final static native int ListChar_native_size(long jarg1, ListChar jarg1_);
  public final static native void delete_ListSearchResult(long jarg1);
  public final static native long new_ListSearchResult__SWIG_0();
  public final static native long new_ListSearchResult__SWIG_1(long jarg1, ListSearchResult jarg1_);
  public final static native void ListSearchResult_native_add(long jarg1, ListSearchResult jarg1_, long jarg2, SearchResult jarg2_);
  public final static native long ListSearchResult_native_at(long jarg1, ListSearchResult jarg1_, int jarg2);
  public final static native int ListSearchResult_native_size(long jarg1, ListSearchResult jarg1_);
  /**
   * minusAffect and addAffect take another Point with its proxy and return a long.
   */
  public final static native long Point_minusAffect(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native boolean Point_nativeEquals(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native boolean Point_notEquals(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  /**
   * clear returns nothing, isNull a boolean and hashCode an int.
   */
  public final static native void Point_clear(long jarg1, Point jarg1_);
  public final static native boolean Point_isNull(long jarg1, Point jarg1_);
  public final static native int Point_hashCode(long jarg1, Point jarg1_);
  /**
   * middle and rotated return longs; norm and angle return floats.
   */
  public final static native long Point_middle(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native long Point_addAffect(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native float Point_norm(long jarg1, Point jarg1_);
  public final static native long Point_rotated(long jarg1, Point jarg1_, float jarg2);
  public final static native float Point_angle(long jarg1, Point jarg1_);
  /**
   * setX and setY each take one float; x and y read one back.
   */
  public final static native void Point_setX(long jarg1, Point jarg1_, float jarg2);
  public final static native void Point_setY(long jarg1, Point jarg1_, float jarg2);
  public final static native float Point_x(long jarg1, Point jarg1_);
  public final static native float Point_y(long jarg1, Point jarg1_);
  /**
   * delete_Point comes before Point's constructors, which follow ListPoint's calls.
   */
  public final static native void delete_Point(long jarg1);
  public final static native void delete_ListPoint(long jarg1);
  public final static native long new_ListPoint__SWIG_0();
  public final static native long new_ListPoint__SWIG_1(long jarg1, ListPoint jarg1_);
  public final static native void ListPoint_native_add(long jarg1, ListPoint jarg1_, long jarg2, Point jarg2_);
  public final static native long ListPoint_native_at(long jarg1, ListPoint jarg1_, int jarg2);
  public final static native int ListPoint_native_size(long jarg1, ListPoint jarg1_);
  /**
   * Three constructors: none, two floats, or an existing Point.
   */
  public final static native long new_Point__SWIG_0();
  public final static native long new_Point__SWIG_1(float jarg1, float jarg2);
  public final static native long new_Point__SWIG_2(long jarg1, Point jarg1_);
  /**
   * minus and add are free functions with no type prefix. Each takes two Points with their proxies
   * and returns a long, and their symbols end in _minus and _add.
   */
  public final static native long minus(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native long add(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  /**
   * height, width, x and y have getters with set calls, while left, right, top and bottom have
   * getters with move calls. Each is one float per crossing.
   */
  public final static native float Rect_getHeight(long jarg1, Rect jarg1_);
  public final static native void Rect_setHeight(long jarg1, Rect jarg1_, float jarg2);
  public final static native float Rect_getWidth(long jarg1, Rect jarg1_);
  public final static native void Rect_setWidth(long jarg1, Rect jarg1_, float jarg2);
  public final static native float Rect_getLeft(long jarg1, Rect jarg1_);
  public final static native void Rect_moveLeft(long jarg1, Rect jarg1_, float jarg2);
  public final static native float Rect_getRight(long jarg1, Rect jarg1_);
  public final static native void Rect_moveRight(long jarg1, Rect jarg1_, float jarg2);
  public final static native float Rect_getTop(long jarg1, Rect jarg1_);
  public final static native void Rect_moveTop(long jarg1, Rect jarg1_, float jarg2);
  public final static native float Rect_getBottom(long jarg1, Rect jarg1_);
  public final static native void Rect_moveBottom(long jarg1, Rect jarg1_, float jarg2);
  public final static native float Rect_getX(long jarg1, Rect jarg1_);
  public final static native void Rect_setX(long jarg1, Rect jarg1_, float jarg2);
  public final static native float Rect_getY(long jarg1, Rect jarg1_);
  public final static native void Rect_setY(long jarg1, Rect jarg1_, float jarg2);
  /**
   * moveTo and translate each take two floats.
   */
  public final static native void Rect_moveTo(long jarg1, Rect jarg1_, float jarg2, float jarg3);
  public final static native void Rect_translate(long jarg1, Rect jarg1_, float jarg2, float jarg3);
  /**
   * adjusted takes four floats and returns a long.
   */
  public final static native long Rect_adjusted(long jarg1, Rect jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  /**
   * contains and intersects return booleans; intersected and united return longs.
   */
  public final static native boolean Rect_contains(long jarg1, Rect jarg1_, long jarg2, Rect jarg2_);
  public final static native long Rect_intersected(long jarg1, Rect jarg1_, long jarg2, Rect jarg2_);
  public final static native boolean Rect_intersects(long jarg1, Rect jarg1_, long jarg2, Rect jarg2_);
  public final static native long Rect_united(long jarg1, Rect jarg1_, long jarg2, Rect jarg2_);
  public final static native int Rect_hashCode(long jarg1, Rect jarg1_);
  public final static native boolean Rect_nativeEquals(long jarg1, Rect jarg1_, long jarg2, Rect jarg2_);
  public final static native boolean Rect_notEquals(long jarg1, Rect jarg1_, long jarg2, Rect jarg2_);
  /**
   * Three constructors: none, four floats, or an existing Rect.
   */
  public final static native long new_Rect__SWIG_0();
  public final static native long new_Rect__SWIG_1(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native long new_Rect__SWIG_2(long jarg1, Rect jarg1_);
  /**
   * isNull reports a boolean and clear returns nothing.
   */
  public final static native boolean Rect_isNull(long jarg1, Rect jarg1_);
  public final static native void Rect_clear(long jarg1, Rect jarg1_);
  public final static native void delete_Rect(long jarg1);
  public final static native void delete_ListRect(long jarg1);
  public final static native long new_ListRect__SWIG_0();
  public final static native long new_ListRect__SWIG_1(long jarg1, ListRect jarg1_);
  public final static native void ListRect_native_add(long jarg1, ListRect jarg1_, long jarg2, Rect jarg2_);
  public final static native long ListRect_native_at(long jarg1, ListRect jarg1_, int jarg2);
  public final static native int ListRect_native_size(long jarg1, ListRect jarg1_);
  public final static native void delete_Archive(long jarg1);
  /**
   * __SWIG_0 takes a boolean and a byte[], __SWIG_1 adds an int, and __SWIG_2 builds from an
   * existing Archive. Four more constructors carry no suffix; new_Archive_bytes, for example,
   * binds to the symbol ending new_1Archive_1bytes.
   */
  public final static native long new_Archive__SWIG_0(boolean jarg1, byte[] jarg2);
  public final static native long new_Archive__SWIG_1(boolean jarg1, byte[] jarg2, int jarg3);
  public final static native long new_Archive__SWIG_2(long jarg1, Archive jarg1_);
  public final static native long new_Archive_bytes(byte[] jarg1);
  public final static native long new_Archive_bytes_version(byte[] jarg1, long jarg2);
  public final static native long new_Archive_empty();
  public final static native long new_Archive_version(long jarg1);
  /**
   * getByteCount returns an int and getBytes a byte[].
   */
  public final static native int Archive_getByteCount(long jarg1, Archive jarg1_);
  public final static native byte[] Archive_getBytes(long jarg1, Archive jarg1_);
  /**
   * getMaxSupportedVersion is static. Versions cross as longs, both here and in getVersion and
   * setVersion.
   */
  public final static native long Archive_getMaxSupportedVersion();
  public final static native long Archive_getVersion(long jarg1, Archive jarg1_);
  public final static native void Archive_setVersion(long jarg1, Archive jarg1_, long jarg2);
  public final static native boolean Archive_nativeEquals(long jarg1, Archive jarg1_, long jarg2, Archive jarg2_);
  /**
   * Each read call takes an InkItemUserParamsListener with its proxy, readInt included, though it
   * returns a plain int. Each write call takes the value to store.
   */
  public final static native long Archive_readInkField(long jarg1, Archive jarg1_, long jarg2, InkItemUserParamsListener jarg2_);
  public final static native long Archive_readInkItem(long jarg1, Archive jarg1_, long jarg2, InkItemUserParamsListener jarg2_);
  public final static native int Archive_readInt(long jarg1, Archive jarg1_, long jarg2, InkItemUserParamsListener jarg2_);
  public final static native long Archive_readSegment(long jarg1, Archive jarg1_, long jarg2, InkItemUserParamsListener jarg2_);
  public final static native void Archive_writeInkField(long jarg1, Archive jarg1_, long jarg2, InkField jarg2_);
  public final static native void Archive_writeInkItem(long jarg1, Archive jarg1_, long jarg2, InkItem jarg2_);
  public final static native void Archive_writeInt(long jarg1, Archive jarg1_, int jarg2);
  public final static native void Archive_writeSegment(long jarg1, Archive jarg1_, long jarg2, Segment jarg2_);
  public final static native void delete_ListArchive(long jarg1);
  public final static native long new_ListArchive__SWIG_0();
  public final static native long new_ListArchive__SWIG_1(long jarg1, ListArchive jarg1_);
  public final static native int ListArchive_native_size(long jarg1, ListArchive jarg1_);
  public final static native long ListArchive_native_at(long jarg1, ListArchive jarg1_, int jarg2);
  public final static native void ListArchive_native_add(long jarg1, ListArchive jarg1_, long jarg2, Archive jarg2_);
  public final static native void delete_CalcInputMethod(long jarg1);
  public final static native long CalcInputMethod_SWIGUpcast(long jarg1);
  public final static native long new_CalcInputMethod__SWIG_0();
  public final static native long new_CalcInputMethod__SWIG_1(byte[] jarg1);
  public final static native long new_CalcInputMethod__SWIG_2(long jarg1, CalcInputMethod jarg1_);
  /**
   * Takes an InkField, an int, a java.lang.Object, an int, a Char and an int, and returns a long.
   * The Object crosses as a Java reference with no address beside it.
   */
  public final static native long CalcInputMethod_solve(long jarg1, CalcInputMethod jarg1_, long jarg2, InkField jarg2_, int jarg3, java.lang.Object jarg4, int jarg5, long jarg6, Char jarg6_, int jarg7);
  public final static native void delete_InkItem(long jarg1);
  public final static native long new_InkItem__SWIG_0();
  public final static native long new_InkItem__SWIG_1(long jarg1, InkItem jarg1_);
  /**
   * barycenter and boundingRect are overloaded by argument type: InkItem, ListInkItem or Path. The
   * Path and list forms take no InkItem.
   */
  public final static native long InkItem_barycenter__SWIG_0(long jarg1, InkItem jarg1_);
  public final static native long InkItem_barycenter__SWIG_1(long jarg1, Path jarg1_);
  public final static native long InkItem_boundingRect__SWIG_0(long jarg1, InkItem jarg1_);
  public final static native long InkItem_boundingRect__SWIG_1(long jarg1, ListInkItem jarg1_);
  public final static native long InkItem_boundingRect__SWIG_2(long jarg1, Path jarg1_);
  /**
   * The create calls are static. Each has a form with a VoTimeStamp and one without, and
   * createStroke takes up to two.
   */
  public final static native long InkItem_createCharBox__SWIG_0(long jarg1, Rect jarg1_, long jarg2, VoTimeStamp jarg2_);
  public final static native long InkItem_createCharBox__SWIG_1(long jarg1, Rect jarg1_);
  public final static native long InkItem_createFlowMarker__SWIG_0(int jarg1, long jarg2, VoTimeStamp jarg2_);
  public final static native long InkItem_createFlowMarker__SWIG_1(int jarg1);
  public final static native long InkItem_createGuideBox__SWIG_0(long jarg1, Rect jarg1_, long jarg2, VoTimeStamp jarg2_);
  public final static native long InkItem_createGuideBox__SWIG_1(long jarg1, Rect jarg1_);
  /**
   * createStringHolder takes a bare long.
   */
  public final static native long InkItem_createStringHolder__SWIG_0(long jarg1, long jarg2, VoTimeStamp jarg2_);
  public final static native long InkItem_createStringHolder__SWIG_1(long jarg1);
  public final static native long InkItem_createStroke__SWIG_0(long jarg1, Path jarg1_, long jarg2, VoTimeStamp jarg2_, long jarg3, VoTimeStamp jarg3_);
  public final static native long InkItem_createStroke__SWIG_1(long jarg1, Path jarg1_, long jarg2, VoTimeStamp jarg2_);
  public final static native long InkItem_createStroke__SWIG_2(long jarg1, Path jarg1_);
  /**
   * duration, flowMarker and getUserParams each return an int.
   */
  public final static native int InkItem_duration(long jarg1, InkItem jarg1_);
  public final static native int InkItem_flowMarker(long jarg1, InkItem jarg1_);
  public final static native int InkItem_getUserParams(long jarg1, InkItem jarg1_);
  public final static native int InkItem_hashCode(long jarg1, InkItem jarg1_);
  public final static native boolean InkItem_is(long jarg1, InkItem jarg1_, int jarg2);
  public final static native boolean InkItem_isEmpty(long jarg1, InkItem jarg1_);
  /**
   * The four ordering calls take another InkItem with its proxy and return booleans.
   */
  public final static native boolean InkItem_isGreater(long jarg1, InkItem jarg1_, long jarg2, InkItem jarg2_);
  public final static native boolean InkItem_isGreaterOrEqual(long jarg1, InkItem jarg1_, long jarg2, InkItem jarg2_);
  public final static native boolean InkItem_isLower(long jarg1, InkItem jarg1_, long jarg2, InkItem jarg2_);
  public final static native boolean InkItem_isLowerOrEqual(long jarg1, InkItem jarg1_, long jarg2, InkItem jarg2_);
  public final static native int InkItem_length(long jarg1, InkItem jarg1_);
  public final static native long InkItem_mapped(long jarg1, InkItem jarg1_, long jarg2, Transform jarg2_);
  public final static native boolean InkItem_nativeEquals(long jarg1, InkItem jarg1_, long jarg2, InkItem jarg2_);
  public final static native boolean InkItem_notEquals(long jarg1, InkItem jarg1_, long jarg2, InkItem jarg2_);
  public final static native long InkItem_path(long jarg1, InkItem jarg1_);
  /**
   * setDuration takes a long, while duration returns an int whose largest value is 2147483647. A
   * larger value such as 3000000000 has no int form to come back in.
   */
  public final static native void InkItem_setDuration(long jarg1, InkItem jarg1_, long jarg2);
  public final static native void InkItem_setPath(long jarg1, InkItem jarg1_, long jarg2, Path jarg2_);
  public final static native void InkItem_setTimeStamp(long jarg1, InkItem jarg1_, long jarg2, VoTimeStamp jarg2_);
  public final static native void InkItem_setType(long jarg1, InkItem jarg1_, int jarg2);
  /**
   * setUserParams takes an int and a listener with its proxy, pinned only for the call.
   */
  public final static native void InkItem_setUserParams(long jarg1, InkItem jarg1_, int jarg2, long jarg3, InkItemUserParamsListener jarg3_);
  /**
   * simplified takes an IntegerRange with its proxy.
   */
  public final static native long InkItem_simplified(long jarg1, InkItem jarg1_, long jarg2, IntegerRange jarg2_);
  public final static native long InkItem_timeStamp(long jarg1, InkItem jarg1_);
  /**
   * timeStampAt takes an int and returns a long.
   */
  public final static native long InkItem_timeStampAt(long jarg1, InkItem jarg1_, int jarg2);
  public final static native int InkItem_type(long jarg1, InkItem jarg1_);
  /**
   * updateUserParametersListener reports a boolean here; userParamsListener returns a long.
   */
  public final static native boolean InkItem_updateUserParametersListener(long jarg1, InkItem jarg1_, long jarg2, InkItemUserParamsListener jarg2_);
  public final static native long InkItem_userParamsListener(long jarg1, InkItem jarg1_);
  public final static native void delete_ListInkItem(long jarg1);
  public final static native long new_ListInkItem__SWIG_0();
  public final static native long new_ListInkItem__SWIG_1(long jarg1, ListInkItem jarg1_);
  public final static native int ListInkItem_native_size(long jarg1, ListInkItem jarg1_);
  public final static native long ListInkItem_native_at(long jarg1, ListInkItem jarg1_, int jarg2);
  public final static native void ListInkItem_native_add(long jarg1, ListInkItem jarg1_, long jarg2, InkItem jarg2_);
  public final static native void delete_InkRange(long jarg1);
  /**
   * Five constructors: none, an existing InkRange, an InkItem, an ItemRange, or a ListItemRange.
   */
  public final static native long new_InkRange__SWIG_0();
  public final static native long new_InkRange__SWIG_1(long jarg1, InkRange jarg1_);
  public final static native long new_InkRange__SWIG_2(long jarg1, InkItem jarg1_);
  public final static native long new_InkRange__SWIG_3(long jarg1, ItemRange jarg1_);
  public final static native long new_InkRange__SWIG_4(long jarg1, ListItemRange jarg1_);
  /**
   * append's result type follows its argument: the ItemRange forms, with or without an int, return
   * an int, while the InkRange form returns a long.
   */
  public final static native int InkRange_append__SWIG_0(long jarg1, InkRange jarg1_, long jarg2, ItemRange jarg2_, int jarg3);
  public final static native int InkRange_append__SWIG_1(long jarg1, InkRange jarg1_, long jarg2, ItemRange jarg2_);
  public final static native long InkRange_append__SWIG_2(long jarg1, InkRange jarg1_, long jarg2, InkRange jarg2_);
  public final static native long InkRange_barycenter(long jarg1, InkRange jarg1_);
  /**
   * begin and end return longs.
   */
  public final static native long InkRange_begin(long jarg1, InkRange jarg1_);
  public final static native long InkRange_boundingRect(long jarg1, InkRange jarg1_);
  public final static native boolean InkRange_contains__SWIG_0(long jarg1, InkRange jarg1_, long jarg2, InkLocation jarg2_);
  public final static native boolean InkRange_contains__SWIG_1(long jarg1, InkRange jarg1_, long jarg2, InkRange jarg2_);
  public final static native int InkRange_duration(long jarg1, InkRange jarg1_);
  public final static native long InkRange_end(long jarg1, InkRange jarg1_);
  /**
   * The extract calls return longs; two take a Rect with its proxy.
   */
  public final static native long InkRange_extractFullPathsInside(long jarg1, InkRange jarg1_, long jarg2, Rect jarg2_);
  public final static native long InkRange_extractPaths(long jarg1, InkRange jarg1_);
  public final static native long InkRange_extractPathsInside(long jarg1, InkRange jarg1_, long jarg2, Rect jarg2_);
  /**
   * filtered takes an int.
   */
  public final static native long InkRange_filtered(long jarg1, InkRange jarg1_, int jarg2);
  public final static native long InkRange_getRealInkRange(long jarg1, InkRange jarg1_);
  public final static native long InkRange_getRealInkRangeBoundingRect(long jarg1, InkRange jarg1_);
  public final static native boolean InkRange_has(long jarg1, InkRange jarg1_, int jarg2);
  public final static native int InkRange_hashCode(long jarg1, InkRange jarg1_);
  public final static native long InkRange_intersected(long jarg1, InkRange jarg1_, long jarg2, InkRange jarg2_);
  public final static native boolean InkRange_intersects(long jarg1, InkRange jarg1_, long jarg2, InkRange jarg2_);
  public final static native boolean InkRange_is(long jarg1, InkRange jarg1_, int jarg2);
  public final static native boolean InkRange_isEmpty(long jarg1, InkRange jarg1_);
  public final static native long InkRange_isolatedForwardLigatureRemoved(long jarg1, InkRange jarg1_);
  /**
   * length returns an int; limits returns a long.
   */
  public final static native int InkRange_length(long jarg1, InkRange jarg1_);
  public final static native long InkRange_limits(long jarg1, InkRange jarg1_);
  public final static native long InkRange_mapped(long jarg1, InkRange jarg1_, long jarg2, Transform jarg2_, long jarg3, ListInkItem jarg3_);
  public final static native boolean InkRange_nativeEquals(long jarg1, InkRange jarg1_, long jarg2, InkRange jarg2_);
  public final static native boolean InkRange_notEquals(long jarg1, InkRange jarg1_, long jarg2, InkRange jarg2_);
  /**
   * rangeAt takes an int and rangeCount gives the count, so indexes run from 0 to count minus one.
   * replaceRangeAt takes an int and an ItemRange.
   */
  public final static native long InkRange_rangeAt(long jarg1, InkRange jarg1_, int jarg2);
  public final static native int InkRange_rangeCount(long jarg1, InkRange jarg1_);
  public final static native long InkRange_ranges(long jarg1, InkRange jarg1_);
  public final static native void InkRange_replaceRangeAt(long jarg1, InkRange jarg1_, int jarg2, long jarg3, ItemRange jarg3_);
  /**
   * samplingStep returns a float; sanityCheck reports a boolean.
   */
  public final static native float InkRange_samplingStep(long jarg1, InkRange jarg1_);
  public final static native boolean InkRange_sanityCheck(long jarg1, InkRange jarg1_);
  public final static native void InkRange_setRanges(long jarg1, InkRange jarg1_, long jarg2, ListItemRange jarg2_);
  public final static native long InkRange_simplified(long jarg1, InkRange jarg1_, long jarg2, ListInkItem jarg2_, long jarg3, ListInt jarg3_);
  /**
   * split is void and takes three further InkRanges, so results can land only in those objects or
   * in native state.
   */
  public final static native void InkRange_split(long jarg1, InkRange jarg1_, long jarg2, InkRange jarg2_, long jarg3, InkRange jarg3_, long jarg4, InkRange jarg4_);
  public final static native long InkRange_substracted(long jarg1, InkRange jarg1_, long jarg2, InkRange jarg2_);
  public final static native long InkRange_timeShifted(long jarg1, InkRange jarg1_, long jarg2);
  /**
   * timeStamp has a VoTimeStamp form and a form without.
   */
  public final static native long InkRange_timeStamp__SWIG_0(long jarg1, InkRange jarg1_, long jarg2, VoTimeStamp jarg2_);
  public final static native long InkRange_timeStamp__SWIG_1(long jarg1, InkRange jarg1_);
  public final static native long InkRange_united(long jarg1, InkRange jarg1_, long jarg2, InkRange jarg2_);
  public final static native void delete_ListInkRange(long jarg1);
  public final static native long new_ListInkRange__SWIG_0();
  public final static native long new_ListInkRange__SWIG_1(long jarg1, ListInkRange jarg1_);
  public final static native int ListInkRange_native_size(long jarg1, ListInkRange jarg1_);
  public final static native long ListInkRange_native_at(long jarg1, ListInkRange jarg1_, int jarg2);
  public final static native void ListInkRange_native_add(long jarg1, ListInkRange jarg1_, long jarg2, InkRange jarg2_);
  public final static native void delete_InputMethodConfig(long jarg1);
  public final static native long new_InputMethodConfig__SWIG_0();
  public final static native long new_InputMethodConfig__SWIG_1(long jarg1, InputMethodConfig jarg1_);
  /**
   * addLexicon and updateLexicon take a ListString with its proxy; addLexiconEntry, addResource
   * and addResourceDir take a byte[].
   */
  public final static native void InputMethodConfig_addLexicon(long jarg1, InputMethodConfig jarg1_, long jarg2, ListString jarg2_);
  public final static native void InputMethodConfig_addLexiconEntry(long jarg1, InputMethodConfig jarg1_, byte[] jarg2);
  public final static native void InputMethodConfig_addResource(long jarg1, InputMethodConfig jarg1_, byte[] jarg2);
  public final static native void InputMethodConfig_addResourceDir(long jarg1, InputMethodConfig jarg1_, byte[] jarg2);
  public final static native boolean InputMethodConfig_autoIso(long jarg1, InputMethodConfig jarg1_);
  /**
   * candidateListSize takes an int and returns a long, while setCandidateListSize takes an int and
   * a long, so sizes are kept per int key.
   */
  public final static native long InputMethodConfig_candidateListSize(long jarg1, InputMethodConfig jarg1_, int jarg2);
  /**
   * certificate returns a long, while setCertificate takes a byte[].
   */
  public final static native long InputMethodConfig_certificate(long jarg1, InputMethodConfig jarg1_);
  public final static native boolean InputMethodConfig_chineseCharsAsWords(long jarg1, InputMethodConfig jarg1_);
  /**
   * coordinateResolution crosses as a float and freezeTimeout as an int.
   */
  public final static native float InputMethodConfig_coordinateResolution(long jarg1, InputMethodConfig jarg1_);
  public final static native int InputMethodConfig_freezeTimeout(long jarg1, InputMethodConfig jarg1_);
  public final static native boolean InputMethodConfig_isPrefixRecognition(long jarg1, InputMethodConfig jarg1_);
  /**
   * locale returns a byte[] and setLocale takes one; localeTextDirection returns an int.
   */
  public final static native byte[] InputMethodConfig_locale(long jarg1, InputMethodConfig jarg1_);
  public final static native int InputMethodConfig_localeTextDirection(long jarg1, InputMethodConfig jarg1_);
  /**
   * missingResources, resources and supplementaryLexicon return longs; searchResource maps a
   * byte[] to a byte[].
   */
  public final static native long InputMethodConfig_missingResources(long jarg1, InputMethodConfig jarg1_);
  public final static native boolean InputMethodConfig_nativeEquals(long jarg1, InputMethodConfig jarg1_, long jarg2, InputMethodConfig jarg2_);
  public final static native boolean InputMethodConfig_notEquals(long jarg1, InputMethodConfig jarg1_, long jarg2, InputMethodConfig jarg2_);
  public final static native int InputMethodConfig_productID(long jarg1, InputMethodConfig jarg1_);
  /**
   * Returns the listener as a Java reference, with no address involved.
   */
  public final static native styluscore.IRuntimeEngineListener InputMethodConfig_protectionListener(long jarg1, InputMethodConfig jarg1_);
  public final static native long InputMethodConfig_resources(long jarg1, InputMethodConfig jarg1_);
  public final static native byte[] InputMethodConfig_searchResource(long jarg1, InputMethodConfig jarg1_, byte[] jarg2);
  public final static native void InputMethodConfig_setAutoIso(long jarg1, InputMethodConfig jarg1_, boolean jarg2);
  public final static native void InputMethodConfig_setCandidateListSize(long jarg1, InputMethodConfig jarg1_, int jarg2, long jarg3);
  public final static native void InputMethodConfig_setCertificate(long jarg1, InputMethodConfig jarg1_, byte[] jarg2);
  public final static native void InputMethodConfig_setChineseCharsAsWords(long jarg1, InputMethodConfig jarg1_, boolean jarg2);
  public final static native void InputMethodConfig_setCoordinateResolution(long jarg1, InputMethodConfig jarg1_, float jarg2);
  public final static native void InputMethodConfig_setFreezeTimeout(long jarg1, InputMethodConfig jarg1_, int jarg2);
  public final static native void InputMethodConfig_setLocale(long jarg1, InputMethodConfig jarg1_, byte[] jarg2);
  public final static native void InputMethodConfig_setPrefixRecognition(long jarg1, InputMethodConfig jarg1_, boolean jarg2);
  public final static native void InputMethodConfig_setProductID(long jarg1, InputMethodConfig jarg1_, int jarg2);
  public final static native void InputMethodConfig_setProtectionListener(long jarg1, InputMethodConfig jarg1_, styluscore.IRuntimeEngineListener jarg2);
  /**
   * speedQualityCompromise crosses as an int both ways.
   */
  public final static native void InputMethodConfig_setSpeedQualityCompromise(long jarg1, InputMethodConfig jarg1_, int jarg2);
  public final static native void InputMethodConfig_setStrictAlienCharacters(long jarg1, InputMethodConfig jarg1_, boolean jarg2);
  public final static native void InputMethodConfig_setUnfreezeWordCount(long jarg1, InputMethodConfig jarg1_, int jarg2);
  /**
   * setUnfreezeWordsAccrossLines and unfreezeWordsAccrossLines carry a boolean;
   * setUnfreezeWordCount takes an int.
   */
  public final static native void InputMethodConfig_setUnfreezeWordsAccrossLines(long jarg1, InputMethodConfig jarg1_, boolean jarg2);
  public final static native int InputMethodConfig_speedQualityCompromise(long jarg1, InputMethodConfig jarg1_);
  public final static native boolean InputMethodConfig_strictAlienCharacters(long jarg1, InputMethodConfig jarg1_);
  public final static native long InputMethodConfig_supplementaryLexicon(long jarg1, InputMethodConfig jarg1_);
  public final static native int InputMethodConfig_unfreezeWordCount(long jarg1, InputMethodConfig jarg1_);
  public final static native boolean InputMethodConfig_unfreezeWordsAccrossLines(long jarg1, InputMethodConfig jarg1_);
  public final static native void InputMethodConfig_updateLexicon(long jarg1, InputMethodConfig jarg1_, long jarg2, ListString jarg2_);
  public final static native void delete_ListColor(long jarg1);
  public final static native long new_ListColor__SWIG_0();
  public final static native long new_ListColor__SWIG_1(long jarg1, ListColor jarg1_);
  public final static native int ListColor_native_size(long jarg1, ListColor jarg1_);
  public final static native long ListColor_native_at(long jarg1, ListColor jarg1_, int jarg2);
  public final static native void ListColor_native_add(long jarg1, ListColor jarg1_, long jarg2, Color jarg2_);
  /**
   * ListFloat holds plain values: add takes a float and at returns one.
   */
  public final static native void delete_ListFloat(long jarg1);
  public final static native long new_ListFloat__SWIG_0();
  public final static native long new_ListFloat__SWIG_1(long jarg1, ListFloat jarg1_);
  public final static native int ListFloat_native_size(long jarg1, ListFloat jarg1_);
  public final static native float ListFloat_native_at(long jarg1, ListFloat jarg1_, int jarg2);
  public final static native void ListFloat_native_add(long jarg1, ListFloat jarg1_, float jarg2);
  public final static native void delete_ListInkField(long jarg1);
  public final static native long new_ListInkField__SWIG_0();
  public final static native long new_ListInkField__SWIG_1(long jarg1, ListInkField jarg1_);
  public final static native int ListInkField_native_size(long jarg1, ListInkField jarg1_);
  public final static native long ListInkField_native_at(long jarg1, ListInkField jarg1_, int jarg2);
  public final static native void ListInkField_native_add(long jarg1, ListInkField jarg1_, long jarg2, InkField jarg2_);
  public final static native void delete_ListInkLocation(long jarg1);
  public final static native long new_ListInkLocation__SWIG_0();
  public final static native long new_ListInkLocation__SWIG_1(long jarg1, ListInkLocation jarg1_);
  public final static native int ListInkLocation_native_size(long jarg1, ListInkLocation jarg1_);
  public final static native long ListInkLocation_native_at(long jarg1, ListInkLocation jarg1_, int jarg2);
  public final static native void ListInkLocation_native_add(long jarg1, ListInkLocation jarg1_, long jarg2, InkLocation jarg2_);
  /**
   * ListInt likewise holds plain values: add takes an int and at returns one.
   */
  public final static native void delete_ListInt(long jarg1);
  public final static native long new_ListInt__SWIG_0();
  public final static native long new_ListInt__SWIG_1(long jarg1, ListInt jarg1_);
  public final static native int ListInt_native_size(long jarg1, ListInt jarg1_);
  public final static native int ListInt_native_at(long jarg1, ListInt jarg1_, int jarg2);
  public final static native void ListInt_native_add(long jarg1, ListInt jarg1_, int jarg2);
  public final static native void delete_ListPath(long jarg1);
  public final static native long new_ListPath__SWIG_0();
  public final static native long new_ListPath__SWIG_1(long jarg1, ListPath jarg1_);
  public final static native int ListPath_native_size(long jarg1, ListPath jarg1_);
  public final static native long ListPath_native_at(long jarg1, ListPath jarg1_, int jarg2);
  public final static native void ListPath_native_add(long jarg1, ListPath jarg1_, long jarg2, Path jarg2_);
  public final static native void delete_ListSegment(long jarg1);
  public final static native long new_ListSegment__SWIG_0();
  public final static native long new_ListSegment__SWIG_1(long jarg1, ListSegment jarg1_);
  public final static native int ListSegment_native_size(long jarg1, ListSegment jarg1_);
  public final static native long ListSegment_native_at(long jarg1, ListSegment jarg1_, int jarg2);
  public final static native void ListSegment_native_add(long jarg1, ListSegment jarg1_, long jarg2, Segment jarg2_);
  /**
   * ListString's elements cross as byte[] both ways, so each entry is encoded by the caller on the
   * way in and decoded on the way out.
   */
  public final static native void delete_ListString(long jarg1);
  public final static native long new_ListString__SWIG_0();
  public final static native long new_ListString__SWIG_1(long jarg1, ListString jarg1_);
  public final static native int ListString_native_size(long jarg1, ListString jarg1_);
  public final static native byte[] ListString_native_at(long jarg1, ListString jarg1_, int jarg2);
  public final static native void ListString_native_add(long jarg1, ListString jarg1_, byte[] jarg2);
  public final static native void delete_ParameterizedBrush(long jarg1);
  public final static native long new_ParameterizedBrush__SWIG_0();
  /**
   * __SWIG_1 builds from a Brush with its proxy.
   */
  public final static native long new_ParameterizedBrush__SWIG_1(long jarg1, Brush jarg1_);
  public final static native long new_ParameterizedBrush__SWIG_2(long jarg1, ParameterizedBrush jarg1_);
  public final static native long ParameterizedBrush_brush(long jarg1, ParameterizedBrush jarg1_);
  /**
   * Static, mapping an int to a String; it is one of the few calls here returning a String.
   */
  public final static native String ParameterizedBrush_c_strSmoothing(int jarg1);
  public final static native long ParameterizedBrush_color(long jarg1, ParameterizedBrush jarg1_);
  /**
   * configureBrush takes an int and a float, or a String and a float.
   */
  public final static native void ParameterizedBrush_configureBrush__SWIG_0(long jarg1, ParameterizedBrush jarg1_, int jarg2, float jarg3);
  public final static native void ParameterizedBrush_configureBrush__SWIG_1(long jarg1, ParameterizedBrush jarg1_, String jarg2, float jarg3);
  /**
   * getHash returns a byte[].
   */
  public final static native byte[] ParameterizedBrush_getHash(long jarg1, ParameterizedBrush jarg1_);
  /**
   * The getter is spelled getSerializedParameterizedBrush, while the setter a few lines down is
   * setSerializedParametrizedBrush. A search by one spelling misses the other.
   */
  public final static native long ParameterizedBrush_getSerializedParameterizedBrush(long jarg1, ParameterizedBrush jarg1_);
  public final static native void ParameterizedBrush_setBrush(long jarg1, ParameterizedBrush jarg1_, long jarg2, Brush jarg2_);
  public final static native void ParameterizedBrush_setBrushColor(long jarg1, ParameterizedBrush jarg1_, long jarg2, Color jarg2_);
  public final static native void ParameterizedBrush_setSerializedParametrizedBrush(long jarg1, ParameterizedBrush jarg1_, long jarg2);
  /**
   * setSmoothingType and smoothing carry an int; setWidth and width carry a float.
   */
  public final static native void ParameterizedBrush_setSmoothingType(long jarg1, ParameterizedBrush jarg1_, int jarg2);
  public final static native void ParameterizedBrush_setWidth(long jarg1, ParameterizedBrush jarg1_, float jarg2);
  public final static native int ParameterizedBrush_smoothing(long jarg1, ParameterizedBrush jarg1_);
  public final static native float ParameterizedBrush_width(long jarg1, ParameterizedBrush jarg1_);
  public final static native void delete_Path(long jarg1);
  public final static native long new_Path__SWIG_0();
  public final static native long new_Path__SWIG_1(long jarg1, Path jarg1_);
  /**
   * addArrowHead takes two Points with their proxies.
   */
  public final static native void Path_addArrowHead(long jarg1, Path jarg1_, long jarg2, Point jarg2_, long jarg3, Point jarg3_);
  /**
   * addSampledArc's two forms share their first seven arguments and differ only in the last: a
   * float in __SWIG_0, an int in __SWIG_1. An int literal such as 5 passed to __SWIG_0 silently
   * widens to 5.0f, so the form must be chosen on purpose. addSampledLine has the same split.
   */
  public final static native void Path_addSampledArc__SWIG_0(long jarg1, Path jarg1_, long jarg2, Point jarg2_, float jarg3, float jarg4, float jarg5, float jarg6, float jarg7, float jarg8);
  public final static native void Path_addSampledArc__SWIG_1(long jarg1, Path jarg1_, long jarg2, Point jarg2_, float jarg3, float jarg4, float jarg5, float jarg6, float jarg7, int jarg8);
  public final static native void Path_addSampledLine__SWIG_0(long jarg1, Path jarg1_, long jarg2, Point jarg2_, long jarg3, Point jarg3_, float jarg4);
  public final static native void Path_addSampledLine__SWIG_1(long jarg1, Path jarg1_, long jarg2, Point jarg2_, long jarg3, Point jarg3_, int jarg4);
  /**
   * boundingRect, clipped and convexHull return longs.
   */
  public final static native long Path_boundingRect(long jarg1, Path jarg1_);
  public final static native void Path_clear(long jarg1, Path jarg1_);
  public final static native long Path_clipped(long jarg1, Path jarg1_, long jarg2, Rect jarg2_);
  /**
   * close returns nothing; isClosed reports a boolean and closingLength a float.
   */
  public final static native void Path_close(long jarg1, Path jarg1_);
  public final static native float Path_closingLength(long jarg1, Path jarg1_);
  public final static native long Path_convexHull(long jarg1, Path jarg1_);
  /**
   * elementAt takes an int and elementCount gives the count, so indexes run from 0 to count minus
   * one.
   */
  public final static native long Path_elementAt(long jarg1, Path jarg1_, int jarg2);
  public final static native int Path_elementCount(long jarg1, Path jarg1_);
  /**
   * Void, so anything it produces reaches Java only through the two float arrays passed in. The
   * caller allocates them, and the native side can write into them before returning.
   */
  public final static native void Path_elements(long jarg1, Path jarg1_, int jarg2, int jarg3, float[] jarg4, float[] jarg5);
  /**
   * getCoarsePolyline takes three floats and an int; getFastPolylineOptimal takes two floats.
   */
  public final static native long Path_getCoarsePolyline(long jarg1, Path jarg1_, float jarg2, float jarg3, float jarg4, int jarg5);
  public final static native long Path_getFastPolylineOptimal(long jarg1, Path jarg1_, float jarg2, float jarg3);
  public final static native int Path_hashCode(long jarg1, Path jarg1_);
  /**
   * intersections returns a long; intersects and surrounds report booleans, and minDistance a
   * float.
   */
  public final static native long Path_intersections(long jarg1, Path jarg1_, long jarg2, Path jarg2_);
  public final static native boolean Path_intersects(long jarg1, Path jarg1_, long jarg2, Rect jarg2_);
  public final static native boolean Path_isClosed(long jarg1, Path jarg1_);
  public final static native boolean Path_isEmpty(long jarg1, Path jarg1_);
  public final static native long Path_lastElement(long jarg1, Path jarg1_);
  public final static native float Path_length(long jarg1, Path jarg1_);
  /**
   * lineTo and startAt each take a Point with its proxy or two floats.
   */
  public final static native void Path_lineTo__SWIG_0(long jarg1, Path jarg1_, long jarg2, Point jarg2_);
  public final static native void Path_lineTo__SWIG_1(long jarg1, Path jarg1_, float jarg2, float jarg3);
  public final static native float Path_minDistance(long jarg1, Path jarg1_, long jarg2, Path jarg2_);
  public final static native boolean Path_nativeEquals(long jarg1, Path jarg1_, long jarg2, Path jarg2_);
  public final static native boolean Path_notEquals(long jarg1, Path jarg1_, long jarg2, Path jarg2_);
  public final static native void Path_startAt__SWIG_0(long jarg1, Path jarg1_, long jarg2, Point jarg2_);
  public final static native void Path_startAt__SWIG_1(long jarg1, Path jarg1_, float jarg2, float jarg3);
  /**
   * stretch takes a float and returns a long.
   */
  public final static native long Path_stretch(long jarg1, Path jarg1_, float jarg2);
  public final static native boolean Path_surrounds(long jarg1, Path jarg1_, long jarg2, Point jarg2_);
  public final static native void delete_SearchResult(long jarg1);
  public final static native long new_SearchResult__SWIG_0();
  public final static native long new_SearchResult__SWIG_1(long jarg1, SearchResult jarg1_);
  /**
   * The input range, label, occurrence and score each have a getter and a setter, with the label
   * as byte[].
   */
  public final static native long SearchResult_getInputRange(long jarg1, SearchResult jarg1_);
  public final static native byte[] SearchResult_getLabel(long jarg1, SearchResult jarg1_);
  public final static native int SearchResult_getOccurrence(long jarg1, SearchResult jarg1_);
  public final static native float SearchResult_getScore(long jarg1, SearchResult jarg1_);
  public final static native boolean SearchResult_nativeEquals(long jarg1, SearchResult jarg1_, long jarg2, SearchResult jarg2_);
  public final static native boolean SearchResult_notEquals(long jarg1, SearchResult jarg1_, long jarg2, SearchResult jarg2_);
  public final static native void SearchResult_setInputRange(long jarg1, SearchResult jarg1_, long jarg2, InkRange jarg2_);
  public final static native void SearchResult_setLabel(long jarg1, SearchResult jarg1_, byte[] jarg2);
  public final static native void SearchResult_setOccurrence(long jarg1, SearchResult jarg1_, int jarg2);
  public final static native void SearchResult_setScore(long jarg1, SearchResult jarg1_, float jarg2);
  public final static native void delete_Segment(long jarg1);
  public final static native long new_Segment__SWIG_0();
  public final static native long new_Segment__SWIG_1(long jarg1, Segment jarg1_);
  /**
   * appendAt takes an int and a Candidate. append takes an ItemRange, an InkRange or a Candidate,
   * each with its proxy.
   */
  public final static native void Segment_appendAt(long jarg1, Segment jarg1_, int jarg2, long jarg3, Candidate jarg3_);
  public final static native void Segment_append__SWIG_0(long jarg1, Segment jarg1_, long jarg2, ItemRange jarg2_);
  public final static native void Segment_append__SWIG_1(long jarg1, Segment jarg1_, long jarg2, InkRange jarg2_);
  public final static native void Segment_append__SWIG_2(long jarg1, Segment jarg1_, long jarg2, Candidate jarg2_);
  /**
   * baseline and baselineSkew each read a float. The Undefined values are static native floats,
   * each a separate read, so they are best read once rather than per comparison.
   */
  public final static native float Segment_baseline(long jarg1, Segment jarg1_);
  public final static native float Segment_baselineSkew(long jarg1, Segment jarg1_);
  public final static native float Segment_baselineSkewUndefined_get();
  public final static native float Segment_baselineUndefined_get();
  /**
   * beautified takes an InkRange and returns a long.
   */
  public final static native long Segment_beautified(long jarg1, Segment jarg1_, long jarg2, InkRange jarg2_);
  public final static native long Segment_begin(long jarg1, Segment jarg1_);
  /**
   * The four bounds each read one float.
   */
  public final static native float Segment_bottomBound(long jarg1, Segment jarg1_);
  public final static native long Segment_candidates(long jarg1, Segment jarg1_);
  public final static native boolean Segment_contains(long jarg1, Segment jarg1_, long jarg2, InkLocation jarg2_);
  public final static native int Segment_duration(long jarg1, Segment jarg1_);
  public final static native long Segment_end(long jarg1, Segment jarg1_);
  /**
   * fontified takes a ListRect and two floats.
   */
  public final static native long Segment_fontified(long jarg1, Segment jarg1_, long jarg2, ListRect jarg2_, float jarg3, float jarg4);
  /**
   * fromCandidate and the three fromLabel forms are static.
   */
  public final static native long Segment_fromCandidate(long jarg1, Candidate jarg1_);
  public final static native long Segment_fromLabel__SWIG_0(byte[] jarg1, int jarg2, int jarg3);
  public final static native long Segment_fromLabel__SWIG_1(byte[] jarg1, int jarg2);
  public final static native long Segment_fromLabel__SWIG_2(byte[] jarg1);
  /**
   * Lacks final, which does not affect binding; it takes an int and returns an int.
   */
  public native static int Segment_getUserParams(long jarg1, Segment jarg1_, int jarg2);
  /**
   * grafted takes another Segment and an int.
   */
  public final static native long Segment_grafted(long jarg1, Segment jarg1_, long jarg2, Segment jarg2_, int jarg3);
  public final static native int Segment_hashCode(long jarg1, Segment jarg1_);
  public final static native long Segment_inkRange(long jarg1, Segment jarg1_);
  public final static native boolean Segment_is(long jarg1, Segment jarg1_, int jarg2);
  public final static native boolean Segment_isEmpty(long jarg1, Segment jarg1_);
  /**
   * isLower, the two barycenter orders and timeStampOrder each compare with another Segment and
   * return a boolean.
   */
  public final static native boolean Segment_isLower(long jarg1, Segment jarg1_, long jarg2, Segment jarg2_);
  public final static native boolean Segment_isMirrored(long jarg1, Segment jarg1_);
  public final static native long Segment_items(long jarg1, Segment jarg1_);
  /**
   * keepOnlySelectedCandidate takes and returns nothing.
   */
  public final static native void Segment_keepOnlySelectedCandidate(long jarg1, Segment jarg1_);
  public final static native float Segment_leftBound(long jarg1, Segment jarg1_);
  public final static native boolean Segment_leftToRightBarycenterOrder(long jarg1, Segment jarg1_, long jarg2, Segment jarg2_);
  public final static native long Segment_mapped(long jarg1, Segment jarg1_, long jarg2, Transform jarg2_, long jarg3, ListInkItem jarg3_);
  public final static native float Segment_midlineShift(long jarg1, Segment jarg1_);
  public final static native float Segment_midlineShiftUndefined_get();
  public final static native long Segment_mirrored(long jarg1, Segment jarg1_);
  public final static native boolean Segment_nativeEquals(long jarg1, Segment jarg1_, long jarg2, Segment jarg2_);
  /**
   * normalized has three forms: a range with a boolean, a range alone, or nothing.
   */
  public final static native long Segment_normalized__SWIG_0(long jarg1, Segment jarg1_, long jarg2, InkRange jarg2_, boolean jarg3);
  public final static native long Segment_normalized__SWIG_1(long jarg1, Segment jarg1_, long jarg2, InkRange jarg2_);
  public final static native long Segment_normalized__SWIG_2(long jarg1, Segment jarg1_);
  public final static native boolean Segment_notEquals(long jarg1, Segment jarg1_, long jarg2, Segment jarg2_);
  public final static native long Segment_promoted(long jarg1, Segment jarg1_);
  public final static native long Segment_rebased(long jarg1, Segment jarg1_, long jarg2, ListInkItem jarg2_);
  /**
   * reorder takes an int and returns a long.
   */
  public final static native long Segment_reorder(long jarg1, Segment jarg1_, int jarg2);
  public final static native void Segment_replaceAt(long jarg1, Segment jarg1_, int jarg2, long jarg3, Candidate jarg3_);
  public final static native float Segment_rightBound(long jarg1, Segment jarg1_);
  public final static native boolean Segment_rightToLeftBarycenterOrder(long jarg1, Segment jarg1_, long jarg2, Segment jarg2_);
  /**
   * segmentsOfType takes one, two or three ints in its three forms.
   */
  public final static native long Segment_segmentsOfType__SWIG_0(long jarg1, Segment jarg1_, int jarg2);
  public final static native long Segment_segmentsOfType__SWIG_1(long jarg1, Segment jarg1_, int jarg2, int jarg3);
  public final static native long Segment_segmentsOfType__SWIG_2(long jarg1, Segment jarg1_, int jarg2, int jarg3, int jarg4);
  /**
   * select takes an int and reports a boolean. selectedCandidate returns a long and selectedIndex
   * an int.
   */
  public final static native boolean Segment_select(long jarg1, Segment jarg1_, int jarg2);
  public final static native boolean Segment_selectLastCandidate(long jarg1, Segment jarg1_);
  public final static native long Segment_selectedCandidate(long jarg1, Segment jarg1_);
  public final static native int Segment_selectedIndex(long jarg1, Segment jarg1_);
  public final static native void Segment_setBaseline(long jarg1, Segment jarg1_, float jarg2);
  public final static native void Segment_setBaselineSkew(long jarg1, Segment jarg1_, float jarg2);
  public final static native void Segment_setInkRange(long jarg1, Segment jarg1_, long jarg2, InkRange jarg2_);
  public final static native void Segment_setMidlineShift(long jarg1, Segment jarg1_, float jarg2);
  public final static native long Segment_simplified(long jarg1, Segment jarg1_, long jarg2, ListInkItem jarg2_, long jarg3, ListInt jarg3_);
  /**
   * split is void and takes two Segments after the range.
   */
  public final static native void Segment_split(long jarg1, Segment jarg1_, long jarg2, InkRange jarg2_, long jarg3, Segment jarg3_, long jarg4, Segment jarg4_);
  public final static native int Segment_strokeCount(long jarg1, Segment jarg1_);
  public final static native long Segment_timeShifted(long jarg1, Segment jarg1_, long jarg2);
  public final static native long Segment_timeStamp(long jarg1, Segment jarg1_);
  public final static native boolean Segment_timeStampOrder(long jarg1, Segment jarg1_, long jarg2, Segment jarg2_);
  public final static native float Segment_topBound(long jarg1, Segment jarg1_);
  /**
   * Returns a long here, whereas InkItem_updateUserParametersListener reports a boolean; code
   * handling both must treat the results differently.
   */
  public final static native long Segment_updateUserParametersListener(long jarg1, Segment jarg1_, long jarg2, InkItemUserParamsListener jarg2_);
}
