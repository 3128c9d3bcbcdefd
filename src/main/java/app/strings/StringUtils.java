/*
 * Static helpers that build strings from their arguments, compute small integer, long and float
 * formulas, and make or fill in platform and library objects before passing them to a library
 * call. The class holds no state, so the methods do not depend on each other or on call order.
 * Helpers that take a StringBuilder append to the caller's builder and leave it changed. Those
 * that return builder.toString() return everything the builder held, including text it had before
 * the call.
 */
package app.strings;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.JsonReader;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ads.debugger.Logger;
import c.k.b.e.e.a.qo;
import c.l.a.a.d.h.b_2;
import c.m.g.q.f_2;
import c.s.a.w8;
import c.u.a.n0.e.c.s5;

import com.adcolony.sdk.z;
import com.appodeal.ads.utils.ActivityRule;
import com.connectsdk.core.Util;
import com.connectsdk.service.RokuService;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.command.ServiceCommandError;
import com.explorestack.protobuf.BinaryWriter;
import com.explorestack.protobuf.CodedOutputStream;
import com.explorestack.protobuf.DescriptorProtos;
import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.LazyStringList;
import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.Value;
import com.explorestack.protobuf.adcom.AdcomProto;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.my.target.ae;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.yandex.mobile.ads.impl.zi;

import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import l.a.a.n;
import l.a.f.b.h.d_2;
import l.a.f.b.h.r;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;

/**
 * Has no fields and only static methods, so it is used without creating an instance.
 */
public class StringUtils {

	/**
	 * Writes the class's simple name twice, around string, then string2. For example, Foo with "="
	 * and ";" on a builder already holding "x:" returns "x:Foo=Foo;".
	 */
	public static String appendSimpleNameSandwich(Class clazz, StringBuilder stringBuilder, String string, String string2) {
		stringBuilder.append(clazz.getSimpleName());
		stringBuilder.append(string);
		stringBuilder.append(clazz.getSimpleName());
		stringBuilder.append(string2);
		return stringBuilder.toString();
	}

	/**
	 * String.valueOf turns a null string into "null", so null gives 4 + num instead of throwing.
	 * For example, "abc" with 2 gives 5.
	 */
	public static int lengthPlusInt(String string, int num) {
		return String.valueOf(string).length() + num;
	}

	public static String concatStringInt(String string, int i) {
		return string + i;
	}

	/**
	 * The three joined pieces go as the second argument and string2 as the first, so the argument
	 * order differs from the parameter order.
	 */
	public static void concatAndSend(String string, String cs, String cs2, String string2) {
		b_2.S0(string2, string + cs + cs2);
	}

	public static String concatIntBetween(String string, int i, String string2) {
		return string + i + string2;
	}

	/**
	 * string2 is the key and the value is what f_2.b returns for string. A null string throws
	 * NullPointerException at toString() before the map is touched.
	 */
	public static void putHashedValue(String string, HashMap hashMap, String string2) {
		hashMap.put(string2, f_2.b(string.toString()));
	}

	public static String concatTwoInts(String string, int i, String string2, int i2) {
		return string + i + string2 + i2;
	}

	/**
	 * The char is appended as one character, not as its numeric code.
	 */
	public static void appendStringCharString(StringBuilder stringBuilder, String string, char c, String string2) {
		stringBuilder.append(string);
		stringBuilder.append(c);
		stringBuilder.append(string2);
	}

	public static String concatIntsAndStrings(String string, int i, String string2, int i2, String string3) {
		return string + i + string2 + i2 + string3;
	}

	public static void appendStringLongString(StringBuilder stringBuilder, String string, long l, String string2) {
		stringBuilder.append(string);
		stringBuilder.append(l);
		stringBuilder.append(string2);
	}

	public static String concatLong(String string, long l) {
		return string + l;
	}

	/**
	 * coppyrightChecker.i receives the whole builder contents, including any earlier text, and the
	 * builder keeps the appended pieces afterwards.
	 */
	public static void appendAndReport(StringBuilder stringBuilder, String string, String string2, c.m.e.o2.b_2 coppyrightChecker) {
		stringBuilder.append(string);
		stringBuilder.append(string2);
		coppyrightChecker.i(stringBuilder.toString());
	}

	public static String concatUri(String string, Uri uri) {
		return string + uri;
	}

	public static void appendThreeStrings(StringBuilder stringBuilder, String string, String string2, String string3) {
		stringBuilder.append(string);
		stringBuilder.append(string2);
		stringBuilder.append(string3);
	}

	public static String concatFragment(String string, Fragment f, String string2) {
		return string + f + string2;
	}

	public static void appendFourStrings(StringBuilder stringBuilder, String string, String string2, String string3, String string4) {
		stringBuilder.append(string);
		stringBuilder.append(string2);
		stringBuilder.append(string3);
		stringBuilder.append(string4);
	}

	/**
	 * Integer division runs before the multiply, so the remainder is lost: (7/2)*3+1 = 3*3+1 = 10.
	 * An i2 of zero throws ArithmeticException.
	 */
	public static int scaleAndOffset(int i, int i2, int i3, int i4) {
		return ((i) / i2) * i3 + i4;
	}

	public static void reportThrowable(Throwable th, Context context) {
		new com.startapp.sdk.adsbase.f.a_2(th).a(context);
	}

	public static String concatPair(String string, String string2) {
		return string + string2;
	}

	public static void logThrowableMessage(Throwable th, StringBuilder stringBuilder) {
		// getMessage() may return null, which StringBuilder appends as the text "null".
		stringBuilder.append(th.getMessage());
		ae.a(stringBuilder.toString());
	}

	public static String encodeWithPair(String string, String string2, String string3) {
		return b_2.e(string3, new w8(string, string2));
	}

	public static void logThrowableString(Throwable th, StringBuilder stringBuilder) {
		// Throwable.toString() puts the exception class name before its message, unlike
		// getMessage() in logThrowableMessage.
		stringBuilder.append(th.toString());
		ae.b(stringBuilder.toString());
	}

	public static String concatThree(String string, String string2, String string3) {
		return string + string2 + string3;
	}

	/**
	 * Int arithmetic wraps on overflow without error. For example, "a".hashCode() is 97, so ("a",
	 * 1, 31) gives 98*31 = 3038.
	 */
	public static int hashScaled(String string, int i, int i2) {
		return (string.hashCode() + i) * i2;
	}

	public static String concatFour(String string, String string2, String string3, String string4) {
		return string + string2 + string3 + string4;
	}

	public static void addFourToList(ArrayList arrayList, String string, String string2, String string3, String string4) {
		arrayList.add(string);
		arrayList.add(string2);
		arrayList.add(string3);
		arrayList.add(string4);
	}

	public static String concatType(String string, Type type) {
		return string + type;
	}

	public static void addAllIfNotNull(List list, List arrayList, List arrayList2) {
		// Only dereferences list, so a null list throws NullPointerException here; list is not
		// used otherwise.
		list.getClass();
		// The lambda copies the argument it receives into arrayList; Objects.onNotNull decides
		// whether the lambda runs for arrayList2.
		Objects.onNotNull(arrayList2, data -> arrayList.addAll(data));
	}

	public static String appendIntAndBuild(StringBuilder stringBuilder, int i, String string2) {
		stringBuilder.append(i);
		stringBuilder.append(string2);
		return stringBuilder.toString();
	}

	public static String appendLongAndBuild(StringBuilder stringBuilder, long l, char c) {
		stringBuilder.append(l);
		stringBuilder.append(c);
		return stringBuilder.toString();
	}

	public static String appendLongStringBuild(StringBuilder stringBuilder, long l, String string2) {
		stringBuilder.append(l);
		stringBuilder.append(string2);
		return stringBuilder.toString();
	}

	public static String appendStringCharsBuild(StringBuilder stringBuilder, String string, char c, char c2) {
		stringBuilder.append(string);
		stringBuilder.append(c);
		stringBuilder.append(c2);
		return stringBuilder.toString();
	}

	public static String appendTwoStringsBuild(StringBuilder stringBuilder, String string, String string2) {
		stringBuilder.append(string);
		stringBuilder.append(string2);
		return stringBuilder.toString();
	}

	public static int scaleSumProduct(int i, int i2, int i3, int i4, int i5) {
		// Sums first, then scales, adds, and scales again: (1+2)*3 = 9, +4 = 13, *5 = 65.
		return (((i + i2) * i3) + i4) * i5;
	}

	public static String appendThreeStringsBuild(StringBuilder stringBuilder, String string, String string2, String string3) {
		stringBuilder.append(string);
		stringBuilder.append(string2);
		stringBuilder.append(string3);
		return stringBuilder.toString();
	}

	public static String appendFourStringsBuild(StringBuilder stringBuilder, String string, String string2, String string3, String string4) {
		stringBuilder.append(string);
		stringBuilder.append(string2);
		stringBuilder.append(string3);
		stringBuilder.append(string4);
		return stringBuilder.toString();
	}

	public static String appendBooleanCharBuild(StringBuilder stringBuilder, boolean value, char c) {
		stringBuilder.append(value);
		stringBuilder.append(c);
		return stringBuilder.toString();
	}

	public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder stringBuilder, String string) {
		// XmlPullParser gives a readable description of the current parser position, which is
		// placed before string.
		stringBuilder.append(xmlPullParser.getPositionDescription());
		stringBuilder.append(string);
		return stringBuilder.toString();
	}

	public static StringBuilder newBuilderWithChar(char c) {
		return new StringBuilder().append(c);
	}

	public static StringBuilder newBuilderCapacity(int capacity, String string) {
		// capacity only sizes the buffer; a negative value throws NegativeArraySizeException
		// before anything is appended.
		return new StringBuilder(capacity).append(string);
	}

	public static float interpolate(float f, float f2, float f3, float f4) {
		// Shifts f by f2, scales by f3, then offsets by f4: (5-3)*2+1 = 5.
		return (f - f2) * f3 + f4;
	}

	public static StringBuilder newBuilderMixed(int capacity, String string, int i, String string3, int i2) {
		return new StringBuilder(capacity).append(string).append(i).append(string3).append(i2);
	}

	public static int sumFour(int i, int i2, int i3, int i4) {
		return i + i2 + i3 + i4;
	}

	public static StringBuilder newBuilderFourStrings(int capacity, String string, String string2, String string3, String string4) {
		return new StringBuilder(capacity).append(string).append(string2).append(string3).append(string4);
	}

	public static long currentTimeMillis() {
		// Date.getTime() gives milliseconds since the epoch, the same scale as
		// System.currentTimeMillis().
		return new Date().getTime();
	}

	public static StringBuilder newBuilderWithString(String string) {
		return new StringBuilder().append(string);
	}

	public static long scaleSumLong(long l, long l2, long l3, long l4, long l5) {
		// Computed as (2*3+1)*4+5 = 33 for inputs 2, 3, 1, 4, 5; long overflow wraps without
		// error.
		return (l * l2 + l3) * l4 + l5;
	}

	public static StringBuilder newBuilderIntBetween(String string, int i, String string2) {
		return new StringBuilder().append(string).append(i).append(string2);
	}

	public static IntentFilter createIntentFilter(String string, String string2, String string3) {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(string);
		intentFilter.addAction(string2);
		intentFilter.addAction(string3);
		return intentFilter;
	}

	public static int sizeOfStringAt(LazyStringList lazyStringList, int index, int i) {
		// getRaw returns the stored element without converting it, and computeStringSizeNoTag
		// counts its length prefix plus its encoded bytes but no field tag. For example, "abc"
		// counts 1+3 = 4, and i is added as a running total.
		return GeneratedMessageV3.computeStringSizeNoTag(lazyStringList.getRaw(index)) + i;
	}

	public static Bundle createStringBundle(String string, String string2) {
		Bundle bundle = new Bundle();
		bundle.putString(string, string2);
		return bundle;
	}

	public static StringBuilder newBuilderFiveMixed(String string, int i, String string2, int i2, String string3) {
		return new StringBuilder().append(string).append(i).append(string2).append(i2).append(string3);
	}

	public static RemoteException createRemoteException(String string, Throwable th) {
		// The message and cause go only to qo.zzg. The returned RemoteException carries neither,
		// and the caller must throw it itself.
		qo.zzg(string, th);
		return new RemoteException();
	}

	public static StringBuilder newBuilderPair(String string, String string2) {
		return new StringBuilder().append(string).append(string2);
	}

	public static RelativeLayout.LayoutParams createLayoutParams(int i, int i2, int i3) {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(i, i2);
		// addRule(int) sets the rule with no anchor view, so it suits parent-relative verbs such
		// as centering; i and i2 are the width and height.
		layoutParams.addRule(i3);
		return layoutParams;
	}

	public static StringBuilder newBuilderThree(String string, String string2, String string3) {
		return new StringBuilder().append(string).append(string2).append(string3);
	}

	public static z.a_2 buildWithTag(String string) {
		// Calls a once on a fresh z.a_2 and returns what that call returns.
		return new z.a_2().a(string);
	}

	public static StringBuilder newBuilderFive(String string, String string2, String string3, String string4, String string5) {
		return new StringBuilder().append(string).append(string2).append(string3).append(string4).append(string5);
	}

	public static z.a_2 buildWithTwoTags(String string, String string2) {
		// Chains a(string2) on the result of a(string), in argument order.
		return new z.a_2().a(string).a(string2);
	}

	public static StringBuilder printBuilderContents(StringBuilder stringBuilder, String string, String string2, PrintStream printStream) {
		stringBuilder.append(string);
		stringBuilder.append(string2);
		// Prints the builder after appending and returns a new empty builder. The passed builder
		// is not cleared, so callers that keep writing should switch to the returned one.
		printStream.print(stringBuilder.toString());
		return new StringBuilder();
	}

	public static c.c.a.e.e.b_2 createTimedKey(TimeUnit timeUnit, long l, String string3) {
		// The duration is converted to milliseconds first; for example, SECONDS with 5 passes
		// 5000.
		return c.c.a.e.e.b_2.a(string3, timeUnit.toMillis(l));
	}

	public static HashMap createSingletonMap(String string, String string2) {
		HashMap hashMap = new HashMap();
		hashMap.put(string, string2);
		return hashMap;
	}

	public static ActivityRule buildActivityRule(String string) {
		return new ActivityRule.Builder(string).build();
	}

	public static void putNewRule(int i, int i2, n nVar, HashMap hashMap, Integer num) {
		// num is the key; a later call with an equal num replaces the earlier r.
		hashMap.put(num, new r(i, i2, nVar));
	}

	public static int multiplyAddScale(int i, int i2, int i3, int i4) {
		return ((i) * i2 + i3) * i4;
	}

	public static void logWarningConcat(int capacity, String string, int i, String tag) {
		// Uses the ExoPlayer Log wrapper with the tag first and the message built as string
		// followed by i.
		Log.w(tag, new StringBuilder(capacity).append(string).append(i).toString());
	}

	public static Struct mergeStructs(Struct struct, Struct struct2) {
		// struct2's fields are merged over struct's, so a key present in both takes struct2's
		// value. buildPartial skips the initialization check that build() would run.
		return Struct.newBuilder(struct).mergeFrom(struct2).buildPartial();
	}

	public static void postServiceError(int code, String string, Object object, ResponseListener responseListener) {
		// Code, message and payload are wrapped into one ServiceCommandError for the listener.
		Util.postError(responseListener, new ServiceCommandError(code, string, object));
	}

	public static IObjectWrapper readBinderInterface(Parcel parcel) {
		// The binder must be read before recycle(), since a recycled parcel may be reused. Callers
		// must not touch the parcel after this method.
		IObjectWrapper binderInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
		parcel.recycle();
		return binderInterface;
	}

	public static void reportConcatenated(int i, String string, String tag) {
		// i is appended with no separator: "count=" and 3 give "count=3".
		zi.c(tag, string.concat(String.valueOf(i)));
	}

	public static s5 createListWrapper(List list, List arrayList) {
		// Same null check as addAllIfNotNull; only arrayList reaches the s5 constructor.
		list.getClass();
		return new s5(arrayList);
	}

	public static int writeStringAndSize(LazyStringList lazyStringList, int index, CodedOutputStream codedOutputStream, int fieldNumber, int i, int i2) throws IOException {
		// Writes element index under fieldNumber. The returned i + i2 does not depend on what was
		// written; the caller supplies both terms.
		GeneratedMessageV3.writeString(codedOutputStream, fieldNumber, lazyStringList.getRaw(index));
		return i + i2;
	}

	public static Object getMessageType(int index) {
		// An index outside the file descriptor's message type list throws
		// IndexOutOfBoundsException.
		return DescriptorProtos.getDescriptor().getMessageTypes().get(index);
	}

	public static void putNewEntry(int i, String string, HashMap hashMap, String string2) {
		// string2 is the key; a duplicate key replaces the earlier d_2 entry.
		hashMap.put(string2, new d_2(i, string));
	}

	public static Object getEnumType(int index) {
		return AdcomProto.getDescriptor().getEnumTypes().get(index);
	}

	public static void putAllEntries(int i, HashMap hashMap, String string2, int i2, String string3, int i3, String string4, int i4, String string5) {
		// Each name is paired with the int before it in the parameter list: string2 with i,
		// string3 with i2, string4 with i3, string5 with i4. The ints are boxed to Integer, and if
		// two names are equal the later put wins.
		hashMap.put(string2, i);
		hashMap.put(string3, i2);
		hashMap.put(string4, i3);
		hashMap.put(string5, i4);
	}

	public static String buildIntStringInt(int capacity, String string, int i) {
		return new StringBuilder(capacity).append(string).append(i).toString();
	}

	public static void sendServiceCommand(RokuService rokuService, String uriPattern, Object payload, ResponseListener responseListener) {
		// Builds the command for the Roku service and sends it immediately; any response or error
		// goes to responseListener.
		new ServiceCommand<>(rokuService, uriPattern, payload, responseListener).send();
	}

	public static String buildFiveMixed(int capacity, String string, int i, String string3, int i2) {
		return new StringBuilder(capacity).append(string).append(i).append(string3).append(i2).toString();
	}

	public static void writeTagAndLength(BinaryWriter binaryWriter, int i, int fieldNumber, int i2) {
		// i marks the writer's byte count before the field body, so the difference is the body
		// length: a mark of 10 with 15 bytes written gives 5. BinaryWriter fills its buffer from
		// the end, so the tag written next appears before this length in the output.
		binaryWriter.writeVarint32(binaryWriter.getTotalBytesWritten() - i);
		binaryWriter.writeTag(fieldNumber, i2);
	}

	public static String buildIntThreeStrings(int capacity, String string, String string2, String string3) {
		return new StringBuilder(capacity).append(string).append(string2).append(string3).toString();
	}

	public static void putNumberField(Value.Builder valueBuilder, double d, Struct.Builder structBuilder, String string) {
		// Reuses the caller's Value.Builder, so it keeps whatever else was set on it; putFields
		// replaces any earlier field named string.
		structBuilder.putFields(string, valueBuilder.setNumberValue(d).build());
	}

	public static String readName(JsonReader jsonReader) throws IOException {
		// nextName throws IllegalStateException if the next token is not a property name.
		String nextName = jsonReader.nextName();
		nextName.hashCode();
		return nextName;
	}

	public static void logFragment(String string, Fragment f, String tag) {
		// Uses the platform log at verbose level, unlike the ExoPlayer Log wrapper in
		// logWarningConcat.
		android.util.Log.v(tag, string + f);
	}

	public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
		// The text starts with a space and names the view, adapter, layout manager and context; a
		// missing adapter or layout manager prints as "null".
		stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
		return stringBuilder.toString();
	}

	public static void addParseError(String string, Exception exception, String str, List arrayList) {
		// exception becomes the cause of a new Exception with message string, so its stack trace
		// stays reachable from the ParseError built under str.
		arrayList.add(ParseError.buildFrom(str, new Exception(string, exception)));
	}

	public static int divideScaleOffset(int i, int i2, int i3, int i4) {
		// Multiplying before dividing keeps more precision: (7*3)/2+1 = 11, whereas dividing first
		// would give 10. A large i*i2 can overflow, and i3 of zero throws ArithmeticException.
		return ((i) * i2) / i3 + i4;
	}

	public static void logConcatenated(String string, String string2) {
		// The two strings are joined with no separator and passed to ae.a, the same call
		// logThrowableMessage uses.
		ae.a(string + string2);
	}

	public static String appendClassName(Class clazz, StringBuilder stringBuilder) {
		// getName() gives the binary name, for example java.util.Map$Entry, where getSimpleName()
		// would give Entry.
		stringBuilder.append(clazz.getName());
		return stringBuilder.toString();
	}

	public static void logErrorConcat(String string, String string2, Logger logger, String key, JSONException exception) {
		// key goes first and the joined message second, with exception kept as a separate
		// argument.
		logger.error(key, string + string2, exception);
	}

	public static String appendSimpleName(Class clazz, StringBuilder stringBuilder, String string) {
		stringBuilder.append(clazz.getSimpleName());
		stringBuilder.append(string);
		return stringBuilder.toString();
	}

	public static void reportMessage(String string, String string2, c.k.e.m.e.b_2 callback) {
		// The two strings are joined with no separator and passed to callback.b.
		callback.b(string + string2);
	}

}
