/*
 * Defines the NowPlayingClient protobuf message: an immutable value with seven fields numbered 1,
 * 2, 3, 4, 5, 7 and 8, a mutable Builder that assembles it, and a PARSER that reads it from the
 * wire. Bytes travel one way through the parsing constructor, which fills fields tag by tag, and
 * the other way through writeTo, which emits only the fields whose presence bit is set. The
 * builder gathers values, and buildPartial moves them into a new message along with the presence
 * bits. The outer class's static block builds the file descriptor and the field accessor table,
 * and both classes read them for reflection-style access. This block must run before any
 * descriptor lookup.
 */
package com.connectsdk.service.airplay.protobuf;

public final class NowPlayingClientOuterClass {

	  private NowPlayingClientOuterClass() {}

	  /**
	   * Casts the registry to c.k.g.z and delegates to the other overload, so a registry that is
	   * not a c.k.g.z fails here with a ClassCastException.
	   */
	  public static void registerAllExtensions(c.k.g.x registry) {
	    registerAllExtensions(
	        (c.k.g.z) registry);
	  }

	  /**
	   * The body is empty, so this message type adds nothing to the registry it is given.
	   */
	  public static void registerAllExtensions(
	      c.k.g.z registry) {
	  }
	  /**
	   * Read-only view shared by the message and its Builder, so code that only reads fields can
	   * accept either one; each optional field has a has/get pair, and string fields also expose
	   * their raw c.k.g.j_2 form.
	   */
	  public interface NowPlayingClientOrBuilder extends
	      // @@protoc_insertion_point(interface_extends:NowPlayingClient)
	      c.k.g.k1 {

	    /**
	     * hasProcessIdentifier reports whether field 1 was set or parsed, which is separate from
	     * its value, because an unset field still reads as 0.
	     */
	    boolean hasProcessIdentifier();
	    int getProcessIdentifier();

	    /**
	     * <code>optional string bundleIdentifier = 2;</code>
	     */
	    boolean hasBundleIdentifier();
	    /**
	     * <code>optional string bundleIdentifier = 2;</code>
	     */
	    java.lang.String getBundleIdentifier();
	    /**
	     * <code>optional string bundleIdentifier = 2;</code>
	     */
	    c.k.g.j_2
	        getBundleIdentifierBytes();

	    /**
	     * <code>optional string parentApplicationBundleIdentifier = 3;</code>
	     */
	    boolean hasParentApplicationBundleIdentifier();
	    /**
	     * <code>optional string parentApplicationBundleIdentifier = 3;</code>
	     */
	    java.lang.String getParentApplicationBundleIdentifier();
	    /**
	     * <code>optional string parentApplicationBundleIdentifier = 3;</code>
	     */
	    c.k.g.j_2
	        getParentApplicationBundleIdentifierBytes();

	    /**
	     * Field 4 follows the same has/get pattern, and an unset value reads as 0.
	     */
	    boolean hasProcessUserIdentifier();
	    int getProcessUserIdentifier();

	    /**
	     * Field 5 follows the same pattern; the value is kept as a plain int.
	     */
	    boolean hasNowPlayingVisibility();
	    int getNowPlayingVisibility();

	    /**
	     * <code>optional string displayName = 7;</code>
	     */
	    boolean hasDisplayName();
	    /**
	     * <code>optional string displayName = 7;</code>
	     */
	    java.lang.String getDisplayName();
	    /**
	     * <code>optional string displayName = 7;</code>
	     */
	    c.k.g.j_2
	        getDisplayNameBytes();

	    /**
	     * <code>repeated string bundleIdentifierHierarchys = 8;</code>
	     */
	    java.util.List<java.lang.String>
	        getBundleIdentifierHierarchysList();
	    /**
	     * <code>repeated string bundleIdentifierHierarchys = 8;</code>
	     */
	    int getBundleIdentifierHierarchysCount();
	    /**
	     * <code>repeated string bundleIdentifierHierarchys = 8;</code>
	     */
	    java.lang.String getBundleIdentifierHierarchys(int index);
	    /**
	     * <code>repeated string bundleIdentifierHierarchys = 8;</code>
	     */
	    c.k.g.j_2
	        getBundleIdentifierHierarchysBytes(int index);

	    /**
	     * The remaining declarations restate the reflective accessors of the parent interfaces, so
	     * callers that hold this type can work through field descriptors without a cast.
	     */
	    java.util.List<java.lang.String> findInitializationErrors();

	    @java.lang.Override
	    java.util.Map<c.k.g.s.g_2, java.lang.Object> getAllFields();

	    @java.lang.Override
	    c.k.g.f1 getDefaultInstanceForType();

	    @java.lang.Override
	    c.k.g.i1 getDefaultInstanceForType_2();

	    @java.lang.Override
	    c.k.g.s.b_2 getDescriptorForType();

	    @java.lang.Override
	    java.lang.Object getField(c.k.g.s.g_2 field);

	    java.lang.String getInitializationErrorString();

	    c.k.g.s.g_2 getOneofFieldDescriptor(c.k.g.s.k_2 oneof);

	    java.lang.Object getRepeatedField(c.k.g.s.g_2 field, int index);

	    int getRepeatedFieldCount(c.k.g.s.g_2 field);

	    @java.lang.Override
	    c.k.g.t2 getUnknownFields();

	    @java.lang.Override
	    boolean hasField(c.k.g.s.g_2 field);

	    boolean hasOneof(c.k.g.s.k_2 oneof);

	    @java.lang.Override
	    boolean isInitialized();
	  }
	  /**
	   * Protobuf type {@code NowPlayingClient}
	   */
	  public  static final class NowPlayingClient extends
	      c.k.g.l0 implements
	      // @@protoc_insertion_point(message_implements:NowPlayingClient)
	      NowPlayingClientOrBuilder {
	  private static final long serialVersionUID = 0L;
	    // Use NowPlayingClient.newBuilder() to construct.
	    private NowPlayingClient(c.k.g.l0.b_2<?> builder) {
	      // Field values are not taken from the builder here; buildPartial assigns them, along
	      // with bitField0_, right after this constructor returns.
	      super(builder);
	    }
	    /**
	     * Gives every field its default and leaves bitField0_ at 0, so the default instance and a
	     * freshly parsed message both start with no field marked present.
	     */
	    private NowPlayingClient() {
	      processIdentifier_ = 0;
	      bundleIdentifier_ = "";
	      parentApplicationBundleIdentifier_ = "";
	      processUserIdentifier_ = 0;
	      nowPlayingVisibility_ = 0;
	      displayName_ = "";
	      // The repeated field starts as the shared constant c.k.g.s0.d; parsing replaces it with
	      // a new list only when the first field-8 entry arrives.
	      bundleIdentifierHierarchys_ = c.k.g.s0.d;
	    }

	    @java.lang.Override
	    public java.lang.Object newInstance(c.k.g.l0.g_2 unused) {
	      // Returns a blank instance with defaults only, not a copy of this message.
	      return new NowPlayingClient();
	    }

	    @java.lang.Override
	    public final c.k.g.t2 getUnknownFields() {
	      return this.unknownFields;
	    }
	    /**
	     * Reads one message from input until tag 0 or until an unknown tag stops parsing, then
	     * freezes the list and the unknown fields. The catch blocks attach this partly filled
	     * message to the exception before rethrowing, so the caller can still reach whatever was
	     * read before the failure.
	     */
	    private NowPlayingClient(
	        c.k.g.k_2 input,
	        c.k.g.z extensionRegistry)
	        throws c.k.g.o0 {
	      this();
	      // A null registry is rejected up front, before any input is consumed.
	      if (extensionRegistry == null) {
	        throw new java.lang.NullPointerException();
	      }
	      // Bit 0x40 of this local records whether bundleIdentifierHierarchys_ has already been
	      // replaced by a list of its own during this parse; it is not a presence bit.
	      int mutable_bitField0_ = 0;
	      c.k.g.t2.b_2 unknownFields =
	          c.k.g.t2.b();
	      try {
	        boolean done = false;
	        while (!done) {
	          // Each tag is the field number shifted left three bits, OR'd with the wire type; for
	          // example, field 2 with wire type 2 gives 2 << 3 | 2 = 18.
	          int tag = input.G();
	          switch (tag) {
	            // Tag 0 means the input ended at a message boundary, so the loop stops normally.
	            case 0:
	              done = true;
	              break;
	            // In Java the position of default among the case labels does not matter, so the
	            // numbered cases below still take precedence. Any other tag goes to
	            // parseUnknownField, which keeps it in unknownFields; when that call returns
	            // false, parsing stops.
	            default: {
	              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
	                done = true;
	              }
	              break;
	            }
	            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). The presence bit is set before
	            // the value is stored, and a repeated tag simply overwrites the earlier value.
	            case 8: {
	              bitField0_ |= 0x00000001;
	              processIdentifier_ = input.u();
	              break;
	            }
	            // Tag 18 is field 2 (2 << 3 | 2). The raw c.k.g.j_2 is stored without decoding,
	            // and getBundleIdentifier decodes it later when asked.
	            case 18: {
	              c.k.g.j_2 bs = input.n();
	              bitField0_ |= 0x00000002;
	              bundleIdentifier_ = bs;
	              break;
	            }
	            // Tag 26 is field 3 (3 << 3 | 2), stored raw in the same way as field 2.
	            case 26: {
	              c.k.g.j_2 bs = input.n();
	              bitField0_ |= 0x00000004;
	              parentApplicationBundleIdentifier_ = bs;
	              break;
	            }
	            // Tag 32 is field 4 (4 << 3 | 0), and tag 40 below is field 5 (5 << 3 | 0).
	            case 32: {
	              bitField0_ |= 0x00000008;
	              processUserIdentifier_ = input.u();
	              break;
	            }
	            case 40: {
	              bitField0_ |= 0x00000010;
	              nowPlayingVisibility_ = input.u();
	              break;
	            }
	            // Tag 58 is field 7 (7 << 3 | 2). No case handles field 6, so a tag 48 or 50 falls
	            // through to the default branch.
	            case 58: {
	              c.k.g.j_2 bs = input.n();
	              bitField0_ |= 0x00000020;
	              displayName_ = bs;
	              break;
	            }
	            // Tag 66 is field 8 (8 << 3 | 2). Every occurrence adds one entry, so three such
	            // tags in the input give a list of three strings in input order.
	            case 66: {
	              c.k.g.j_2 bs = input.n();
	              // The first entry swaps the shared default constant for a new list with initial
	              // capacity 10, and the local bit makes sure this happens only once per parse.
	              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
	                bundleIdentifierHierarchys_ = new c.k.g.s0(10);
	                mutable_bitField0_ |= 0x00000040;
	              }
	              bundleIdentifierHierarchys_.e(bs);
	              break;
	            }
	          }
	        }
	      } catch (c.k.g.o0 e) {
	        // The exception carries this partly parsed message in e.a, which mergeFrom_13 reads
	        // back.
	        e.a = this;
	        throw e;
	      } catch (java.io.IOException e) {
	        c.k.g.o0 wrapped = new c.k.g.o0(e);
	        wrapped.a = this;
	        throw wrapped;
	      } finally {
	        // This runs on success and on failure alike, so even a message attached to an
	        // exception has a read-only list and built unknown fields.
	        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
	          bundleIdentifierHierarchys_ = bundleIdentifierHierarchys_.getUnmodifiableView();
	        }
	        this.unknownFields = unknownFields.build_2();
	        makeExtensionsImmutable();
	      }
	    }
	    /**
	     * Returns the message descriptor that the outer class's static block set up.
	     */
	    public static final c.k.g.s.b_2
	        getDescriptor() {
	      return NowPlayingClientOuterClass.internal_static_NowPlayingClient_descriptor;
	    }

	    @java.lang.Override
	    public c.k.g.l0.f_2
	        internalGetFieldAccessorTable() {
	      // The same shared table is returned on every call, after the message and builder classes
	      // are passed to table.c each time.
	      c.k.g.l0.f_2 table = NowPlayingClientOuterClass.internal_static_NowPlayingClient_fieldAccessorTable;
	      table.c(
	              NowPlayingClient.class, Builder.class);
	      return table;
	    }

	    /**
	     * Presence bits for the optional fields: 0x01 is field 1, 0x02 field 2, 0x04 field 3, 0x08
	     * field 4, 0x10 field 5 and 0x20 field 7. The repeated field has no bit here.
	     */
	    private int bitField0_;
	    public static final int PROCESSIDENTIFIER_FIELD_NUMBER = 1;
	    private int processIdentifier_;
	    public boolean hasProcessIdentifier() {
	      return ((bitField0_ & 0x00000001) != 0);
	    }
	    public int getProcessIdentifier() {
	      return processIdentifier_;
	    }

	    public static final int BUNDLEIDENTIFIER_FIELD_NUMBER = 2;
	    /**
	     * Holds either a String or a c.k.g.j_2, and the getters swap one form for the other on
	     * demand. The field is volatile, so a swap made by one thread is visible to later reads in
	     * other threads.
	     */
	    private volatile java.lang.Object bundleIdentifier_;
	    /**
	     * <code>optional string bundleIdentifier = 2;</code>
	     */
	    public boolean hasBundleIdentifier() {
	      return ((bitField0_ & 0x00000002) != 0);
	    }
	    /**
	     * <code>optional string bundleIdentifier = 2;</code>
	     */
	    public java.lang.String getBundleIdentifier() {
	      // A String is returned as is. Otherwise the bytes are decoded, and the decoded String
	      // replaces the bytes only when bs.p() holds; if it does not, every call decodes again.
	      java.lang.Object ref = bundleIdentifier_;
	      if (ref instanceof java.lang.String) {
	        return (java.lang.String) ref;
	      } else {
	        c.k.g.j_2 bs =
	            (c.k.g.j_2) ref;
	        java.lang.String s = bs.x();
	        if (bs.p()) {
	          bundleIdentifier_ = s;
	        }
	        return s;
	      }
	    }
	    /**
	     * <code>optional string bundleIdentifier = 2;</code>
	     */
	    public c.k.g.j_2
	        getBundleIdentifierBytes() {
	      // The reverse of the getter above: a String is encoded with c.k.g.j_2.m and the result
	      // is cached in place of the String, so repeated calls return the same object.
	      java.lang.Object ref = bundleIdentifier_;
	      if (ref instanceof java.lang.String) {
	        c.k.g.j_2 b =
	            c.k.g.j_2.m(
	                (java.lang.String) ref);
	        bundleIdentifier_ = b;
	        return b;
	      } else {
	        return (c.k.g.j_2) ref;
	      }
	    }

	    public static final int PARENTAPPLICATIONBUNDLEIDENTIFIER_FIELD_NUMBER = 3;
	    /**
	     * Same dual String-or-bytes storage and caching rules as bundleIdentifier_, for field 3.
	     */
	    private volatile java.lang.Object parentApplicationBundleIdentifier_;
	    /**
	     * <code>optional string parentApplicationBundleIdentifier = 3;</code>
	     */
	    public boolean hasParentApplicationBundleIdentifier() {
	      return ((bitField0_ & 0x00000004) != 0);
	    }
	    /**
	     * <code>optional string parentApplicationBundleIdentifier = 3;</code>
	     */
	    public java.lang.String getParentApplicationBundleIdentifier() {
	      // Decodes and caches under the same bs.p() rule as getBundleIdentifier.
	      java.lang.Object ref = parentApplicationBundleIdentifier_;
	      if (ref instanceof java.lang.String) {
	        return (java.lang.String) ref;
	      } else {
	        c.k.g.j_2 bs =
	            (c.k.g.j_2) ref;
	        java.lang.String s = bs.x();
	        if (bs.p()) {
	          parentApplicationBundleIdentifier_ = s;
	        }
	        return s;
	      }
	    }
	    /**
	     * <code>optional string parentApplicationBundleIdentifier = 3;</code>
	     */
	    public c.k.g.j_2
	        getParentApplicationBundleIdentifierBytes() {
	      java.lang.Object ref = parentApplicationBundleIdentifier_;
	      if (ref instanceof java.lang.String) {
	        c.k.g.j_2 b =
	            c.k.g.j_2.m(
	                (java.lang.String) ref);
	        parentApplicationBundleIdentifier_ = b;
	        return b;
	      } else {
	        return (c.k.g.j_2) ref;
	      }
	    }

	    public static final int PROCESSUSERIDENTIFIER_FIELD_NUMBER = 4;
	    private int processUserIdentifier_;
	    public boolean hasProcessUserIdentifier() {
	      return ((bitField0_ & 0x00000008) != 0);
	    }
	    public int getProcessUserIdentifier() {
	      return processUserIdentifier_;
	    }

	    public static final int NOWPLAYINGVISIBILITY_FIELD_NUMBER = 5;
	    private int nowPlayingVisibility_;
	    public boolean hasNowPlayingVisibility() {
	      return ((bitField0_ & 0x00000010) != 0);
	    }
	    public int getNowPlayingVisibility() {
	      return nowPlayingVisibility_;
	    }

	    public static final int DISPLAYNAME_FIELD_NUMBER = 7;
	    /**
	     * Same dual storage as the other string fields, for field 7.
	     */
	    private volatile java.lang.Object displayName_;
	    /**
	     * <code>optional string displayName = 7;</code>
	     */
	    public boolean hasDisplayName() {
	      return ((bitField0_ & 0x00000020) != 0);
	    }
	    /**
	     * <code>optional string displayName = 7;</code>
	     */
	    public java.lang.String getDisplayName() {
	      java.lang.Object ref = displayName_;
	      if (ref instanceof java.lang.String) {
	        return (java.lang.String) ref;
	      } else {
	        c.k.g.j_2 bs =
	            (c.k.g.j_2) ref;
	        java.lang.String s = bs.x();
	        if (bs.p()) {
	          displayName_ = s;
	        }
	        return s;
	      }
	    }
	    /**
	     * <code>optional string displayName = 7;</code>
	     */
	    public c.k.g.j_2
	        getDisplayNameBytes() {
	      java.lang.Object ref = displayName_;
	      if (ref instanceof java.lang.String) {
	        c.k.g.j_2 b =
	            c.k.g.j_2.m(
	                (java.lang.String) ref);
	        displayName_ = b;
	        return b;
	      } else {
	        return (c.k.g.j_2) ref;
	      }
	    }

	    public static final int BUNDLEIDENTIFIERHIERARCHYS_FIELD_NUMBER = 8;
	    /**
	     * Parsing and buildPartial leave this as a read-only view once entries have been added;
	     * otherwise it is the shared default constant, or a list that mergeFrom took from another
	     * message.
	     */
	    private c.k.g.t0 bundleIdentifierHierarchys_;
	    /**
	     * <code>repeated string bundleIdentifierHierarchys = 8;</code>
	     */
	    public c.k.g.b2
	        getBundleIdentifierHierarchysList() {
	      // Returns the stored list itself with no wrapping, so callers see whatever view the
	      // message already holds.
	      return bundleIdentifierHierarchys_;
	    }
	    /**
	     * <code>repeated string bundleIdentifierHierarchys = 8;</code>
	     */
	    public int getBundleIdentifierHierarchysCount() {
	      return bundleIdentifierHierarchys_.size();
	    }
	    /**
	     * <code>repeated string bundleIdentifierHierarchys = 8;</code>
	     */
	    public java.lang.String getBundleIdentifierHierarchys(int index) {
	      return bundleIdentifierHierarchys_.get(index);
	    }
	    /**
	     * <code>repeated string bundleIdentifierHierarchys = 8;</code>
	     */
	    public c.k.g.j_2
	        getBundleIdentifierHierarchysBytes(int index) {
	      // Returns element index in byte form; an out-of-range index fails in the list lookup.
	      return bundleIdentifierHierarchys_.getByteString(index);
	    }

	    /**
	     * Three-state cache: -1 means not yet checked, 1 means initialized, 0 means not. This
	     * message has no required fields, so the check below always ends at 1.
	     */
	    private byte memoizedIsInitialized = -1;
	    public final boolean isInitialized() {
	      byte isInitialized = memoizedIsInitialized;
	      if (isInitialized == 1) return true;
	      if (isInitialized == 0) return false;

	      // Nothing can fail the check, so the first call stores 1 and every later call returns
	      // early.
	      memoizedIsInitialized = 1;
	      return true;
	    }

	    /**
	     * Writes the present optional fields in field-number order, then every list entry, then
	     * the retained unknown fields. getSerializedSize must add up exactly the same pieces.
	     */
	    public void writeTo(c.k.g.m_2 output)
	                        throws java.io.IOException {
	      if (((bitField0_ & 0x00000001) != 0)) {
	        output.W(1, processIdentifier_);
	      }
	      if (((bitField0_ & 0x00000002) != 0)) {
	        // writeString accepts the field's current Object, whether a String or bytes, so
	        // writing does not force a decode.
	        c.k.g.l0.writeString(output, 2, bundleIdentifier_);
	      }
	      if (((bitField0_ & 0x00000004) != 0)) {
	        c.k.g.l0.writeString(output, 3, parentApplicationBundleIdentifier_);
	      }
	      if (((bitField0_ & 0x00000008) != 0)) {
	        output.W(4, processUserIdentifier_);
	      }
	      if (((bitField0_ & 0x00000010) != 0)) {
	        output.W(5, nowPlayingVisibility_);
	      }
	      if (((bitField0_ & 0x00000020) != 0)) {
	        c.k.g.l0.writeString(output, 7, displayName_);
	      }
	      // The list always writes, with no presence check; an empty list writes nothing, and each
	      // entry repeats tag 8.
	      for (int i = 0; i < bundleIdentifierHierarchys_.size(); i++) {
	        c.k.g.l0.writeString(output, 8, bundleIdentifierHierarchys_.getRaw(i));
	      }
	      // Unknown fields kept from parsing are written back last, so fields this class does not
	      // recognise are carried through unchanged.
	      unknownFields.writeTo(output);
	    }

	    /**
	     * The result is cached in memoizedSize, with -1 meaning not computed yet. This is sound
	     * only because a built message never changes.
	     */
	    public int getSerializedSize() {
	      int size = memoizedSize;
	      // A cached size is returned without walking the fields again.
	      if (size != -1) return size;

	      size = 0;
	      if (((bitField0_ & 0x00000001) != 0)) {
	        size += c.k.g.m_2
	          .l(1, processIdentifier_);
	      }
	      if (((bitField0_ & 0x00000002) != 0)) {
	        size += c.k.g.l0.computeStringSize(2, bundleIdentifier_);
	      }
	      if (((bitField0_ & 0x00000004) != 0)) {
	        size += c.k.g.l0.computeStringSize(3, parentApplicationBundleIdentifier_);
	      }
	      if (((bitField0_ & 0x00000008) != 0)) {
	        size += c.k.g.m_2
	          .l(4, processUserIdentifier_);
	      }
	      if (((bitField0_ & 0x00000010) != 0)) {
	        size += c.k.g.m_2
	          .l(5, nowPlayingVisibility_);
	      }
	      if (((bitField0_ & 0x00000020) != 0)) {
	        size += c.k.g.l0.computeStringSize(7, displayName_);
	      }
	      {
	        // dataSize sums only the length-prefixed bodies of the entries; tags are added
	        // separately below.
	        int dataSize = 0;
	        for (int i = 0; i < bundleIdentifierHierarchys_.size(); i++) {
	          dataSize += computeStringSizeNoTag(bundleIdentifierHierarchys_.getRaw(i));
	        }
	        size += dataSize;
	        // Tag 66 fits in one byte, so each entry adds exactly one tag byte. For example,
	        // entries "a" and "bc" give bodies of 1+1 and 1+2 bytes, so dataSize is 5, and two tag
	        // bytes make the total 7.
	        size += 1 * getBundleIdentifierHierarchysList().size();
	      }
	      // Adds the retained unknown fields, to match the last step of writeTo.
	      size += unknownFields.getSerializedSize();
	      memoizedSize = size;
	      return size;
	    }

	    /**
	     * Two messages are equal when each field has the same presence and, where present, the
	     * same value, and the lists and unknown fields are also equal. String fields are compared
	     * in decoded form, so a field held as bytes can equal one held as a String.
	     */
	    @java.lang.Override
	    public boolean equals(final java.lang.Object obj) {
	      if (obj == this) {
	       return true;
	      }
	      // A non-NowPlayingClient argument is passed to the parent class's equals rather than
	      // simply rejected.
	      if (!(obj instanceof NowPlayingClient)) {
	        return super.equals(obj);
	      }
	      NowPlayingClient other = (NowPlayingClient) obj;

	      // Presence is compared first, so a field explicitly set to 0 is not equal to the same
	      // field left unset.
	      if (hasProcessIdentifier() != other.hasProcessIdentifier()) return false;
	      if (hasProcessIdentifier()) {
	        if (getProcessIdentifier()
	            != other.getProcessIdentifier()) return false;
	      }
	      if (hasBundleIdentifier() != other.hasBundleIdentifier()) return false;
	      if (hasBundleIdentifier()) {
	        if (!getBundleIdentifier()
	            .equals(other.getBundleIdentifier())) return false;
	      }
	      if (hasParentApplicationBundleIdentifier() != other.hasParentApplicationBundleIdentifier()) return false;
	      if (hasParentApplicationBundleIdentifier()) {
	        if (!getParentApplicationBundleIdentifier()
	            .equals(other.getParentApplicationBundleIdentifier())) return false;
	      }
	      if (hasProcessUserIdentifier() != other.hasProcessUserIdentifier()) return false;
	      if (hasProcessUserIdentifier()) {
	        if (getProcessUserIdentifier()
	            != other.getProcessUserIdentifier()) return false;
	      }
	      if (hasNowPlayingVisibility() != other.hasNowPlayingVisibility()) return false;
	      if (hasNowPlayingVisibility()) {
	        if (getNowPlayingVisibility()
	            != other.getNowPlayingVisibility()) return false;
	      }
	      if (hasDisplayName() != other.hasDisplayName()) return false;
	      if (hasDisplayName()) {
	        if (!getDisplayName()
	            .equals(other.getDisplayName())) return false;
	      }
	      // Lists are compared in order and entry by entry, including the case where both are
	      // empty.
	      if (!getBundleIdentifierHierarchysList()
	          .equals(other.getBundleIdentifierHierarchysList())) return false;
	      if (!unknownFields.equals(other.unknownFields)) return false;
	      return true;
	    }

	    @java.lang.Override
	    public int hashCode() {
	      // A cached hash of 0 counts as not computed, so a message whose hash works out to
	      // exactly 0 recomputes it on every call.
	      if (memoizedHashCode != 0) {
	        return memoizedHashCode;
	      }
	      // Each present field mixes in its field number, then its value. For example, if only
	      // processIdentifier = 5 is set, then after the descriptor step h the result is h2 = 37*h
	      // + 1, then 53*h2 + 5, and finally 29 times that plus the unknown fields' hash.
	      int hash = 41;
	      hash = (19 * hash) + getDescriptor().hashCode();
	      if (hasProcessIdentifier()) {
	        hash = (37 * hash) + PROCESSIDENTIFIER_FIELD_NUMBER;
	        hash = (53 * hash) + getProcessIdentifier();
	      }
	      if (hasBundleIdentifier()) {
	        hash = (37 * hash) + BUNDLEIDENTIFIER_FIELD_NUMBER;
	        hash = (53 * hash) + getBundleIdentifier().hashCode();
	      }
	      if (hasParentApplicationBundleIdentifier()) {
	        hash = (37 * hash) + PARENTAPPLICATIONBUNDLEIDENTIFIER_FIELD_NUMBER;
	        hash = (53 * hash) + getParentApplicationBundleIdentifier().hashCode();
	      }
	      if (hasProcessUserIdentifier()) {
	        hash = (37 * hash) + PROCESSUSERIDENTIFIER_FIELD_NUMBER;
	        hash = (53 * hash) + getProcessUserIdentifier();
	      }
	      if (hasNowPlayingVisibility()) {
	        hash = (37 * hash) + NOWPLAYINGVISIBILITY_FIELD_NUMBER;
	        hash = (53 * hash) + getNowPlayingVisibility();
	      }
	      if (hasDisplayName()) {
	        hash = (37 * hash) + DISPLAYNAME_FIELD_NUMBER;
	        hash = (53 * hash) + getDisplayName().hashCode();
	      }
	      // An empty list adds nothing, which matches equals treating two empty lists as equal.
	      if (getBundleIdentifierHierarchysCount() > 0) {
	        hash = (37 * hash) + BUNDLEIDENTIFIERHIERARCHYS_FIELD_NUMBER;
	        hash = (53 * hash) + getBundleIdentifierHierarchysList().hashCode();
	      }
	      hash = (29 * hash) + unknownFields.hashCode();
	      memoizedHashCode = hash;
	      return hash;
	    }

	    /**
	     * Each parseFrom overload hands its input to PARSER, so every path ends in the parsing
	     * constructor. These overloads throw c.k.g.o0 directly.
	     */
	    public static NowPlayingClient parseFrom(
	        java.nio.ByteBuffer data)
	        throws c.k.g.o0 {
	      return PARSER.parseFrom(data);
	    }
	    public static NowPlayingClient parseFrom(
	        java.nio.ByteBuffer data,
	        c.k.g.z extensionRegistry)
	        throws c.k.g.o0 {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    public static NowPlayingClient parseFrom(
	        c.k.g.j_2 data)
	        throws c.k.g.o0 {
	      return PARSER.parseFrom(data);
	    }
	    public static NowPlayingClient parseFrom(
	        c.k.g.j_2 data,
	        c.k.g.z extensionRegistry)
	        throws c.k.g.o0 {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    public static NowPlayingClient parseFrom(byte[] data)
	        throws c.k.g.o0 {
	      return PARSER.parseFrom(data);
	    }
	    public static NowPlayingClient parseFrom(
	        byte[] data,
	        c.k.g.z extensionRegistry)
	        throws c.k.g.o0 {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    /**
	     * The stream and c.k.g.k_2 overloads go through parseWithIOException, so they declare
	     * IOException instead.
	     */
	    public static NowPlayingClient parseFrom(java.io.InputStream input)
	        throws java.io.IOException {
	      return c.k.g.l0
	          .parseWithIOException(PARSER, input);
	    }
	    public static NowPlayingClient parseFrom(
	        java.io.InputStream input,
	        c.k.g.z extensionRegistry)
	        throws java.io.IOException {
	      return c.k.g.l0
	          .parseWithIOException(PARSER, input, extensionRegistry);
	    }
	    /**
	     * The delimited form reads a length prefix first and then exactly that many bytes, so
	     * several messages can be read one after another from the same stream.
	     */
	    public static NowPlayingClient parseDelimitedFrom(java.io.InputStream input)
	        throws java.io.IOException {
	      return c.k.g.l0
	          .parseDelimitedWithIOException(PARSER, input);
	    }
	    public static NowPlayingClient parseDelimitedFrom(
	        java.io.InputStream input,
	        c.k.g.z extensionRegistry)
	        throws java.io.IOException {
	      return c.k.g.l0
	          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	    }
	    public static NowPlayingClient parseFrom(
	        c.k.g.k_2 input)
	        throws java.io.IOException {
	      return c.k.g.l0
	          .parseWithIOException(PARSER, input);
	    }
	    public static NowPlayingClient parseFrom(
	        c.k.g.k_2 input,
	        c.k.g.z extensionRegistry)
	        throws java.io.IOException {
	      return c.k.g.l0
	          .parseWithIOException(PARSER, input, extensionRegistry);
	    }

	    public Builder newBuilderForType() { return newBuilder(); }
	    public static Builder newBuilder() {
	      // DEFAULT_INSTANCE.toBuilder() hits the identity check below and returns an empty
	      // Builder without merging.
	      return DEFAULT_INSTANCE.toBuilder();
	    }
	    public static Builder newBuilder(NowPlayingClient prototype) {
	      // Starts from an empty builder and merges prototype into it, so only fields present in
	      // prototype are set.
	      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	    }
	    /**
	     * The default instance takes the shortcut of a bare Builder, since merging it would change
	     * nothing.
	     */
	    public Builder toBuilder() {
	      return this == DEFAULT_INSTANCE
	          ? new Builder() : new Builder().mergeFrom(this);
	    }

	    @java.lang.Override
	    public Builder newBuilderForType(
	        c.k.g.l0.c_2 parent) {
	      // This builder is tied to parent, which the parent class notifies through onChanged.
	      Builder builder = new Builder(parent);
	      return builder;
	    }
	    /**
	     * Protobuf type {@code NowPlayingClient}
	     */
	    public static final class Builder extends
	        c.k.g.l0.b_2<
	          Builder> implements
	        // @@protoc_insertion_point(builder_implements:NowPlayingClient)
	        NowPlayingClientOrBuilder {
	      public static final c.k.g.s.b_2
	          getDescriptor() {
	        return NowPlayingClientOuterClass.internal_static_NowPlayingClient_descriptor;
	      }

	      @java.lang.Override
	      public c.k.g.l0.f_2
	          internalGetFieldAccessorTable() {
	        c.k.g.l0.f_2 table = NowPlayingClientOuterClass.internal_static_NowPlayingClient_fieldAccessorTable;
	        table.c(
	                NowPlayingClient.class, Builder.class);
	        return table;
	      }

	      // Construct using NowPlayingClientOuterClass.NowPlayingClient.newBuilder()
	      private Builder() {
	        maybeForceBuilderInitialization();
	      }

	      private Builder(
	          c.k.g.l0.c_2 parent) {
	        super(parent);
	        maybeForceBuilderInitialization();
	      }
	      private void maybeForceBuilderInitialization() {
	        if (c.k.g.l0.alwaysUseFieldBuilders) {
	        }
	      }
	      @java.lang.Override
	      public Builder clear_3() {
	        super.clear_3();
	        processIdentifier_ = 0;
	        bitField0_ = (bitField0_ & ~0x00000001);
	        bundleIdentifier_ = "";
	        bitField0_ = (bitField0_ & ~0x00000002);
	        parentApplicationBundleIdentifier_ = "";
	        bitField0_ = (bitField0_ & ~0x00000004);
	        processUserIdentifier_ = 0;
	        bitField0_ = (bitField0_ & ~0x00000008);
	        nowPlayingVisibility_ = 0;
	        bitField0_ = (bitField0_ & ~0x00000010);
	        displayName_ = "";
	        bitField0_ = (bitField0_ & ~0x00000020);
	        bundleIdentifierHierarchys_ = c.k.g.s0.d;
	        bitField0_ = (bitField0_ & ~0x00000040);
	        return this;
	      }
	      @java.lang.Override
	      public c.k.g.f1.a_2 clear() {
	        // clear and clear_2 both delegate to clear_3, so every clear path resets the same
	        // state.
	        return clear_3();
	      }
	      @java.lang.Override
	      public c.k.g.i1.a_2 clear_2() {
	        return clear_3();
	      }

	      @java.lang.Override
	      public c.k.g.s.b_2
	          getDescriptorForType() {
	        return NowPlayingClientOuterClass.internal_static_NowPlayingClient_descriptor;
	      }

	      public NowPlayingClient getDefaultInstanceForType() {
	        return NowPlayingClient.getDefaultInstance();
	      }

	      @java.lang.Override
	      public c.k.g.i1 getDefaultInstanceForType_2() {
	        return getDefaultInstanceForType();
	      }

	      public NowPlayingClient build() {
	        // Builds first and checks afterwards; since isInitialized always returns true for this
	        // message, the exception branch is never taken.
	        NowPlayingClient result = buildPartial();
	        if (!result.isInitialized()) {
	          throw c.k.g.a_2.a_3.newUninitializedMessageException(result);
	        }
	        return result;
	      }

	      @java.lang.Override
	      public c.k.g.i1 build_2() {
	        return build();
	      }

	      public NowPlayingClient buildPartial() {
	        // Presence bits are carried over one at a time into to_bitField0_, so bit 0x40, the
	        // list-mutability flag, never reaches the message.
	        NowPlayingClient result = new NowPlayingClient(this);
	        int from_bitField0_ = bitField0_;
	        int to_bitField0_ = 0;
	        if (((from_bitField0_ & 0x00000001) != 0)) {
	          result.processIdentifier_ = processIdentifier_;
	          to_bitField0_ |= 0x00000001;
	        }
	        // String fields are copied whether or not they are present; only the bit decides
	        // whether they count as set, so a cleared field passes on its default value with its
	        // bit off.
	        if (((from_bitField0_ & 0x00000002) != 0)) {
	          to_bitField0_ |= 0x00000002;
	        }
	        result.bundleIdentifier_ = bundleIdentifier_;
	        if (((from_bitField0_ & 0x00000004) != 0)) {
	          to_bitField0_ |= 0x00000004;
	        }
	        result.parentApplicationBundleIdentifier_ = parentApplicationBundleIdentifier_;
	        if (((from_bitField0_ & 0x00000008) != 0)) {
	          result.processUserIdentifier_ = processUserIdentifier_;
	          to_bitField0_ |= 0x00000008;
	        }
	        if (((from_bitField0_ & 0x00000010) != 0)) {
	          result.nowPlayingVisibility_ = nowPlayingVisibility_;
	          to_bitField0_ |= 0x00000010;
	        }
	        if (((from_bitField0_ & 0x00000020) != 0)) {
	          to_bitField0_ |= 0x00000020;
	        }
	        result.displayName_ = displayName_;
	        // The list is frozen and bit 0x40 is cleared before it is handed to the message, so
	        // the builder's next list change goes through
	        // ensureBundleIdentifierHierarchysIsMutable. That method replaces the builder's
	        // reference and leaves the object now held by the built message untouched.
	        if (((bitField0_ & 0x00000040) != 0)) {
	          bundleIdentifierHierarchys_ = bundleIdentifierHierarchys_.getUnmodifiableView();
	          bitField0_ = (bitField0_ & ~0x00000040);
	        }
	        result.bundleIdentifierHierarchys_ = bundleIdentifierHierarchys_;
	        // bitField0_ is assigned last, after all the field values have been copied.
	        result.bitField0_ = to_bitField0_;
	        onBuilt();
	        return result;
	      }

	      @java.lang.Override
	      public Builder clone_4() {
	        return super.clone_4();
	      }
	      @java.lang.Override
	      public c.k.g.f1.a_2 clone() {
	        return clone_4();
	      }
	      @java.lang.Override
	      public c.k.g.i1.a_2 clone_2() {
	        return clone_4();
	      }
	      @java.lang.Override
	      public c.k.g.b_2.a_2 clone_3() {
	        return clone_4();
	      }
	      public Builder setField(
	          c.k.g.s.g_2 field,
	          Object value) {
	        return super.setField(field, value);
	      }
	      public Builder clearField(
	          c.k.g.s.g_2 field) {
	        return super.clearField(field);
	      }
	      @java.lang.Override
	      public Builder clearOneof_2(
	          c.k.g.s.k_2 oneof) {
	        return super.clearOneof_2(oneof);
	      }
	      @java.lang.Override
	      public c.k.g.f1.a_2 clearOneof(
	          c.k.g.s.k_2 oneof) {
	        return clearOneof_2(oneof);
	      }
	      @java.lang.Override
	      public Builder setRepeatedField_2(
	          c.k.g.s.g_2 field,
	          int index, Object value) {
	        return super.setRepeatedField_2(field, index, value);
	      }
	      @java.lang.Override
	      public c.k.g.f1.a_2 setRepeatedField(
	          c.k.g.s.g_2 field,
	          int index, Object value) {
	        return setRepeatedField_2(field, index, value);
	      }
	      public Builder addRepeatedField(
	          c.k.g.s.g_2 field,
	          Object value) {
	        return super.addRepeatedField(field, value);
	      }
	      /**
	       * Only a NowPlayingClient goes to the typed merge below; any other message goes to the
	       * parent class's generic merge.
	       */
	      public Builder mergeFrom(c.k.g.f1 other) {
	        if (other instanceof NowPlayingClient) {
	          return mergeFrom((NowPlayingClient)other);
	        } else {
	          super.mergeFrom(other);
	          return this;
	        }
	      }

	      public Builder mergeFrom(NowPlayingClient other) {
	        // Merging the default instance changes nothing, so the method returns early, skipping
	        // even the onChanged calls.
	        if (other == NowPlayingClient.getDefaultInstance()) return this;
	        // Only fields present in other overwrite this builder. Scalars go through their
	        // setters, so the presence bit and onChanged are handled there.
	        if (other.hasProcessIdentifier()) {
	          setProcessIdentifier(other.getProcessIdentifier());
	        }
	        if (other.hasBundleIdentifier()) {
	          // The raw Object is copied, String or bytes alike, so no decode happens during the
	          // merge.
	          bitField0_ |= 0x00000002;
	          bundleIdentifier_ = other.bundleIdentifier_;
	          onChanged();
	        }
	        if (other.hasParentApplicationBundleIdentifier()) {
	          bitField0_ |= 0x00000004;
	          parentApplicationBundleIdentifier_ = other.parentApplicationBundleIdentifier_;
	          onChanged();
	        }
	        if (other.hasProcessUserIdentifier()) {
	          setProcessUserIdentifier(other.getProcessUserIdentifier());
	        }
	        if (other.hasNowPlayingVisibility()) {
	          setNowPlayingVisibility(other.getNowPlayingVisibility());
	        }
	        if (other.hasDisplayName()) {
	          bitField0_ |= 0x00000020;
	          displayName_ = other.displayName_;
	          onChanged();
	        }
	        // List entries from other are appended to this builder's entries, not used to replace
	        // them.
	        if (!other.bundleIdentifierHierarchys_.isEmpty()) {
	          if (bundleIdentifierHierarchys_.isEmpty()) {
	            // When this builder's list is empty, other's list object is shared instead of
	            // copied, and bit 0x40 is cleared so that the next change replaces the reference
	            // before adding anything.
	            bundleIdentifierHierarchys_ = other.bundleIdentifierHierarchys_;
	            bitField0_ = (bitField0_ & ~0x00000040);
	          } else {
	            // Otherwise this builder must own its list before appending to it, so that the
	            // list object belonging to other is never changed.
	            ensureBundleIdentifierHierarchysIsMutable();
	            bundleIdentifierHierarchys_.addAll(other.bundleIdentifierHierarchys_);
	          }
	          onChanged();
	        }
	        // Unknown fields from other are merged as well, and onChanged then runs once more for
	        // the whole merge.
	        this.mergeUnknownFields_2(other.unknownFields);
	        onChanged();
	        return this;
	      }

	      public final boolean isInitialized() {
	        // There are no required fields, so a builder is always ready to build.
	        return true;
	      }

	      @java.lang.Override
	      public Builder mergeFrom_13(
	          c.k.g.k_2 input,
	          c.k.g.z extensionRegistry)
	          throws java.io.IOException {
	        // Parses a complete message and merges it in. If parsing fails, the partial message
	        // carried in e.a is still merged in the finally block, and the exception from e.k() is
	        // then thrown, so the fields read before the error stay in the builder.
	        NowPlayingClient parsedMessage = null;
	        try {
	          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
	        } catch (c.k.g.o0 e) {
	          // e.a is the partly filled message that the parsing constructor attached before it
	          // threw.
	          parsedMessage = (NowPlayingClient) e.a;
	          throw e.k();
	        } finally {
	          // parsedMessage stays null only when neither success nor the catch assigned it, and
	          // in that case there is nothing to merge.
	          if (parsedMessage != null) {
	            mergeFrom(parsedMessage);
	          }
	        }
	        return this;
	      }
	      @java.lang.Override
	      public c.k.g.f1.a_2 mergeFrom(
	          c.k.g.k_2 input,
	          c.k.g.z extensionRegistry)
	          throws java.io.IOException {
	        return mergeFrom_13(input, extensionRegistry);
	      }
	      @java.lang.Override
	      public c.k.g.b_2.a_2 mergeFrom_11(
	          c.k.g.k_2 input,
	          c.k.g.z extensionRegistry)
	          throws java.io.IOException {
	        return mergeFrom_13(input, extensionRegistry);
	      }
	      /**
	       * The same bits as the message's bitField0_, plus 0x40, which marks that
	       * bundleIdentifierHierarchys_ belongs to this builder and may be changed in place.
	       */
	      private int bitField0_;

	      private int processIdentifier_ ;
	      public boolean hasProcessIdentifier() {
	        return ((bitField0_ & 0x00000001) != 0);
	      }
	      public int getProcessIdentifier() {
	        return processIdentifier_;
	      }
	      /**
	       * Setting any value, 0 included, marks field 1 present, and an explicit 0 is written out
	       * by writeTo.
	       */
	      public Builder setProcessIdentifier(int value) {
	        bitField0_ |= 0x00000001;
	        processIdentifier_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * Clears the bit and the value together, so hasProcessIdentifier turns false and the
	       * field is left out of writeTo.
	       */
	      public Builder clearProcessIdentifier() {
	        bitField0_ = (bitField0_ & ~0x00000001);
	        processIdentifier_ = 0;
	        onChanged();
	        return this;
	      }

	      private Object bundleIdentifier_ = "";
	      /**
	       * <code>optional string bundleIdentifier = 2;</code>
	       */
	      public boolean hasBundleIdentifier() {
	        return ((bitField0_ & 0x00000002) != 0);
	      }
	      /**
	       * <code>optional string bundleIdentifier = 2;</code>
	       */
	      public java.lang.String getBundleIdentifier() {
	        // Decodes and caches under the same bs.p() rule the message uses, except that this
	        // field is not volatile.
	        java.lang.Object ref = bundleIdentifier_;
	        if (!(ref instanceof java.lang.String)) {
	          c.k.g.j_2 bs =
	              (c.k.g.j_2) ref;
	          java.lang.String s = bs.x();
	          if (bs.p()) {
	            bundleIdentifier_ = s;
	          }
	          return s;
	        } else {
	          return (java.lang.String) ref;
	        }
	      }
	      /**
	       * <code>optional string bundleIdentifier = 2;</code>
	       */
	      public c.k.g.j_2
	          getBundleIdentifierBytes() {
	        java.lang.Object ref = bundleIdentifier_;
	        if (ref instanceof String) {
	          c.k.g.j_2 b =
	              c.k.g.j_2.m(
	                  (java.lang.String) ref);
	          bundleIdentifier_ = b;
	          return b;
	        } else {
	          return (c.k.g.j_2) ref;
	        }
	      }
	      /**
	       * <code>optional string bundleIdentifier = 2;</code>
	       */
	      public Builder setBundleIdentifier(
	          java.lang.String value) {
	        // Null is rejected before the bit is set, so a failed call leaves the builder
	        // unchanged.
	        if (value == null) {
	    throw new java.lang.NullPointerException();
	  }
	  bitField0_ |= 0x00000002;
	        bundleIdentifier_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>optional string bundleIdentifier = 2;</code>
	       */
	      public Builder clearBundleIdentifier() {
	        bitField0_ = (bitField0_ & ~0x00000002);
	        // The default instance's value is taken rather than a literal, so the cleared value
	        // always matches what an unset message reports.
	        bundleIdentifier_ = getDefaultInstance().getBundleIdentifier();
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>optional string bundleIdentifier = 2;</code>
	       */
	      public Builder setBundleIdentifierBytes(
	          c.k.g.j_2 value) {
	        // Stores the bytes without checking them; getBundleIdentifier later decodes them, and
	        // caches the result only when bs.p() holds.
	        if (value == null) {
	    throw new java.lang.NullPointerException();
	  }
	  bitField0_ |= 0x00000002;
	        bundleIdentifier_ = value;
	        onChanged();
	        return this;
	      }

	      private Object parentApplicationBundleIdentifier_ = "";
	      /**
	       * <code>optional string parentApplicationBundleIdentifier = 3;</code>
	       */
	      public boolean hasParentApplicationBundleIdentifier() {
	        return ((bitField0_ & 0x00000004) != 0);
	      }
	      /**
	       * <code>optional string parentApplicationBundleIdentifier = 3;</code>
	       */
	      public java.lang.String getParentApplicationBundleIdentifier() {
	        java.lang.Object ref = parentApplicationBundleIdentifier_;
	        if (!(ref instanceof java.lang.String)) {
	          c.k.g.j_2 bs =
	              (c.k.g.j_2) ref;
	          java.lang.String s = bs.x();
	          if (bs.p()) {
	            parentApplicationBundleIdentifier_ = s;
	          }
	          return s;
	        } else {
	          return (java.lang.String) ref;
	        }
	      }
	      /**
	       * <code>optional string parentApplicationBundleIdentifier = 3;</code>
	       */
	      public c.k.g.j_2
	          getParentApplicationBundleIdentifierBytes() {
	        java.lang.Object ref = parentApplicationBundleIdentifier_;
	        if (ref instanceof String) {
	          c.k.g.j_2 b =
	              c.k.g.j_2.m(
	                  (java.lang.String) ref);
	          parentApplicationBundleIdentifier_ = b;
	          return b;
	        } else {
	          return (c.k.g.j_2) ref;
	        }
	      }
	      /**
	       * <code>optional string parentApplicationBundleIdentifier = 3;</code>
	       */
	      public Builder setParentApplicationBundleIdentifier(
	          java.lang.String value) {
	        if (value == null) {
	    throw new java.lang.NullPointerException();
	  }
	  bitField0_ |= 0x00000004;
	        parentApplicationBundleIdentifier_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>optional string parentApplicationBundleIdentifier = 3;</code>
	       */
	      public Builder clearParentApplicationBundleIdentifier() {
	        bitField0_ = (bitField0_ & ~0x00000004);
	        parentApplicationBundleIdentifier_ = getDefaultInstance().getParentApplicationBundleIdentifier();
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>optional string parentApplicationBundleIdentifier = 3;</code>
	       */
	      public Builder setParentApplicationBundleIdentifierBytes(
	          c.k.g.j_2 value) {
	        if (value == null) {
	    throw new java.lang.NullPointerException();
	  }
	  bitField0_ |= 0x00000004;
	        parentApplicationBundleIdentifier_ = value;
	        onChanged();
	        return this;
	      }

	      private int processUserIdentifier_ ;
	      public boolean hasProcessUserIdentifier() {
	        return ((bitField0_ & 0x00000008) != 0);
	      }
	      public int getProcessUserIdentifier() {
	        return processUserIdentifier_;
	      }
	      public Builder setProcessUserIdentifier(int value) {
	        bitField0_ |= 0x00000008;
	        processUserIdentifier_ = value;
	        onChanged();
	        return this;
	      }
	      public Builder clearProcessUserIdentifier() {
	        bitField0_ = (bitField0_ & ~0x00000008);
	        processUserIdentifier_ = 0;
	        onChanged();
	        return this;
	      }

	      private int nowPlayingVisibility_ ;
	      public boolean hasNowPlayingVisibility() {
	        return ((bitField0_ & 0x00000010) != 0);
	      }
	      public int getNowPlayingVisibility() {
	        return nowPlayingVisibility_;
	      }
	      public Builder setNowPlayingVisibility(int value) {
	        bitField0_ |= 0x00000010;
	        nowPlayingVisibility_ = value;
	        onChanged();
	        return this;
	      }
	      public Builder clearNowPlayingVisibility() {
	        bitField0_ = (bitField0_ & ~0x00000010);
	        nowPlayingVisibility_ = 0;
	        onChanged();
	        return this;
	      }

	      private Object displayName_ = "";
	      /**
	       * <code>optional string displayName = 7;</code>
	       */
	      public boolean hasDisplayName() {
	        return ((bitField0_ & 0x00000020) != 0);
	      }
	      /**
	       * <code>optional string displayName = 7;</code>
	       */
	      public java.lang.String getDisplayName() {
	        java.lang.Object ref = displayName_;
	        if (!(ref instanceof java.lang.String)) {
	          c.k.g.j_2 bs =
	              (c.k.g.j_2) ref;
	          java.lang.String s = bs.x();
	          if (bs.p()) {
	            displayName_ = s;
	          }
	          return s;
	        } else {
	          return (java.lang.String) ref;
	        }
	      }
	      /**
	       * <code>optional string displayName = 7;</code>
	       */
	      public c.k.g.j_2
	          getDisplayNameBytes() {
	        java.lang.Object ref = displayName_;
	        if (ref instanceof String) {
	          c.k.g.j_2 b =
	              c.k.g.j_2.m(
	                  (java.lang.String) ref);
	          displayName_ = b;
	          return b;
	        } else {
	          return (c.k.g.j_2) ref;
	        }
	      }
	      /**
	       * <code>optional string displayName = 7;</code>
	       */
	      public Builder setDisplayName(
	          java.lang.String value) {
	        if (value == null) {
	    throw new java.lang.NullPointerException();
	  }
	  bitField0_ |= 0x00000020;
	        displayName_ = value;
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>optional string displayName = 7;</code>
	       */
	      public Builder clearDisplayName() {
	        bitField0_ = (bitField0_ & ~0x00000020);
	        displayName_ = getDefaultInstance().getDisplayName();
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>optional string displayName = 7;</code>
	       */
	      public Builder setDisplayNameBytes(
	          c.k.g.j_2 value) {
	        if (value == null) {
	    throw new java.lang.NullPointerException();
	  }
	  bitField0_ |= 0x00000020;
	        displayName_ = value;
	        onChanged();
	        return this;
	      }

	      /**
	       * Starts out as the shared constant with bit 0x40 clear, so the builder must not change
	       * it until ensureBundleIdentifierHierarchysIsMutable has run.
	       */
	      private c.k.g.t0 bundleIdentifierHierarchys_ = c.k.g.s0.d;
	      /**
	       * Runs before every change to the list. The first call swaps in a new c.k.g.s0 built
	       * from the current list and sets bit 0x40, and later calls do nothing until clear_3,
	       * buildPartial or clearBundleIdentifierHierarchys clears the bit again.
	       */
	      private void ensureBundleIdentifierHierarchysIsMutable() {
	        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
	          bundleIdentifierHierarchys_ = new c.k.g.s0(bundleIdentifierHierarchys_);
	          bitField0_ |= 0x00000040;
	         }
	      }
	      /**
	       * <code>repeated string bundleIdentifierHierarchys = 8;</code>
	       */
	      public c.k.g.b2
	          getBundleIdentifierHierarchysList() {
	        // Callers get a read-only view, so they cannot change the builder's list without going
	        // through its methods.
	        return bundleIdentifierHierarchys_.getUnmodifiableView();
	      }
	      /**
	       * <code>repeated string bundleIdentifierHierarchys = 8;</code>
	       */
	      public int getBundleIdentifierHierarchysCount() {
	        return bundleIdentifierHierarchys_.size();
	      }
	      /**
	       * <code>repeated string bundleIdentifierHierarchys = 8;</code>
	       */
	      public java.lang.String getBundleIdentifierHierarchys(int index) {
	        return bundleIdentifierHierarchys_.get(index);
	      }
	      /**
	       * <code>repeated string bundleIdentifierHierarchys = 8;</code>
	       */
	      public c.k.g.j_2
	          getBundleIdentifierHierarchysBytes(int index) {
	        return bundleIdentifierHierarchys_.getByteString(index);
	      }
	      /**
	       * <code>repeated string bundleIdentifierHierarchys = 8;</code>
	       */
	      public Builder setBundleIdentifierHierarchys(
	          int index, java.lang.String value) {
	        if (value == null) {
	    throw new java.lang.NullPointerException();
	  }
	  ensureBundleIdentifierHierarchysIsMutable();
	        // An index outside the list makes set throw; the earlier mutability step has already
	        // run, which is harmless.
	        bundleIdentifierHierarchys_.set(index, value);
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>repeated string bundleIdentifierHierarchys = 8;</code>
	       */
	      public Builder addBundleIdentifierHierarchys(
	          java.lang.String value) {
	        if (value == null) {
	    throw new java.lang.NullPointerException();
	  }
	  ensureBundleIdentifierHierarchysIsMutable();
	        // Appends the entry at the end, and duplicate strings are kept as separate entries.
	        bundleIdentifierHierarchys_.add(value);
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>repeated string bundleIdentifierHierarchys = 8;</code>
	       */
	      public Builder addAllBundleIdentifierHierarchys(
	          java.lang.Iterable<java.lang.String> values) {
	        // The list is made mutable before the entries are added; c.k.g.b_2.a_2.addAll then
	        // does the adding.
	        ensureBundleIdentifierHierarchysIsMutable();
	        c.k.g.b_2.a_2.addAll(
	            values, bundleIdentifierHierarchys_);
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>repeated string bundleIdentifierHierarchys = 8;</code>
	       */
	      public Builder clearBundleIdentifierHierarchys() {
	        // Points back to the shared constant and clears bit 0x40, so the next addition starts
	        // a fresh list.
	        bundleIdentifierHierarchys_ = c.k.g.s0.d;
	        bitField0_ = (bitField0_ & ~0x00000040);
	        onChanged();
	        return this;
	      }
	      /**
	       * <code>repeated string bundleIdentifierHierarchys = 8;</code>
	       */
	      public Builder addBundleIdentifierHierarchysBytes(
	          c.k.g.j_2 value) {
	        if (value == null) {
	    throw new java.lang.NullPointerException();
	  }
	  ensureBundleIdentifierHierarchysIsMutable();
	        // Byte entries go in without a decode, in the same way the parser adds field-8
	        // entries.
	        bundleIdentifierHierarchys_.e(value);
	        onChanged();
	        return this;
	      }
	      public final Builder setUnknownFields(
	          final c.k.g.t2 unknownFields) {
	        return super.setUnknownFields(unknownFields);
	      }

	      @java.lang.Override
	      public final Builder mergeUnknownFields_2(
	          final c.k.g.t2 unknownFields) {
	        return super.mergeUnknownFields_2(unknownFields);
	      }

	      @java.lang.Override
	      public c.k.g.f1.a_2 mergeUnknownFields(
	          final c.k.g.t2 unknownFields) {
	        return mergeUnknownFields_2(unknownFields);
	      }


	      // @@protoc_insertion_point(builder_scope:NowPlayingClient)
	    }

	    // @@protoc_insertion_point(class_scope:NowPlayingClient)
	    private static final NowPlayingClient DEFAULT_INSTANCE;
	    static {
	      // Built with the no-argument constructor, so every field is at its default and none is
	      // marked present; toBuilder and mergeFrom compare against this exact object.
	      DEFAULT_INSTANCE = new NowPlayingClient();
	    }

	    public static NowPlayingClient getDefaultInstance() {
	      return DEFAULT_INSTANCE;
	    }

	    /**
	     * Every parse path ends here, and parsePartialFrom never calls isInitialized; since this
	     * message always passes that check, a partial parse and a full parse give the same result.
	     */
	    @java.lang.Deprecated public static final c.k.g.w1<NowPlayingClient>
	        PARSER = new c.k.g.c_2<NowPlayingClient>() {
	      @java.lang.Override
	      public NowPlayingClient parsePartialFrom(
	          c.k.g.k_2 input,
	          c.k.g.z extensionRegistry)
	          throws c.k.g.o0 {
	        return new NowPlayingClient(input, extensionRegistry);
	      }
	    };

	    /**
	     * parser() and getParserForType return the same PARSER object that the deprecated field
	     * exposes.
	     */
	    public static c.k.g.w1<NowPlayingClient> parser() {
	      return PARSER;
	    }

	    @java.lang.Override
	    public c.k.g.w1<NowPlayingClient> getParserForType() {
	      return PARSER;
	    }

	    public NowPlayingClient getDefaultInstanceForType() {
	      return DEFAULT_INSTANCE;
	    }

	    @java.lang.Override
	    public c.k.g.i1 getDefaultInstanceForType_2() {
	      return getDefaultInstanceForType();
	    }

	  }

	  /**
	   * Both fields are filled in once, by the static block at the end of this outer class, and
	   * the message and builder read them on every descriptor or table lookup.
	   */
	  private static final c.k.g.s.b_2
	    internal_static_NowPlayingClient_descriptor;
	  private static final
	    c.k.g.l0.f_2 internal_static_NowPlayingClient_fieldAccessorTable;

	  public static c.k.g.s.h_2
	      getDescriptor() {
	    return descriptor;
	  }
	  private static  c.k.g.s.h_2
	      descriptor;
	  static {
	    // The descriptor data is passed unchanged to c.k.g.s.h_2.n, with an empty array of
	    // dependencies.
	    java.lang.String[] descriptorData = {
	      ""
	    };
	    descriptor = c.k.g.s.h_2
	      .n(descriptorData, new c.k.g.s.h_2[] {  });
	    // The NowPlayingClient message descriptor is element 0 of the list returned by k() on the
	    // file descriptor.
	    internal_static_NowPlayingClient_descriptor =
	      (c.k.g.s.b_2) getDescriptor().k().get(0);
	    // Seven accessor names, one for each field, listed in field-number order 1, 2, 3, 4, 5, 7,
	    // 8; each matches the has/get/set method names above with those prefixes removed.
	    internal_static_NowPlayingClient_fieldAccessorTable = new
	      c.k.g.l0.f_2(
	        internal_static_NowPlayingClient_descriptor,
	        new java.lang.String[] { "ProcessIdentifier", "BundleIdentifier", "ParentApplicationBundleIdentifier", "ProcessUserIdentifier", "NowPlayingVisibility", "DisplayName", "BundleIdentifierHierarchys", });
	  }

	  // @@protoc_insertion_point(outer_class_scope)
}
