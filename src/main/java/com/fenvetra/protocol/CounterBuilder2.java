/*
 * Accumulates the four optional fields of a Condition3 message: a long count, a string label, an
 * int level and a long total. Each field has one presence bit in bitField0_: 0x1 for count, 0x2
 * for label, 0x4 for level and 0x8 for total. Setters set the value and its bit and then call
 * onChanged, and the clear methods undo both. buildPartial copies all four values and the matching
 * bits into a new Condition3. mergeFrom5 copies only the fields that the other message marks
 * present, and the stream mergeFrom parses a Condition3 and then merges it through mergeFrom5.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.Builder;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

 public final class CounterBuilder2 extends Builder<CounterBuilder2>
            implements ConditionOrBuilder2 {
        public static final Descriptor getDescriptor() {
            return ConfigProto.getConditionDescriptor();
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ConfigProto.getConditionFieldAccessorTable().ensureFieldAccessorsInitialized(Condition3.class,
                    CounterBuilder2.class);
        }

        private CounterBuilder2() {
            maybeForceBuilderInitialization();
        }

        /**
         * The parent is adapted by BuilderParents.of and handed to the GeneratedMessage.Builder
         * superclass, which is where the onChanged calls in the setters report changes.
         */
        private CounterBuilder2(Object parent) {
            super(BuilderParents.of(parent));
            maybeForceBuilderInitialization();
        }

        /**
         * Condition3 has no message-typed fields, so there is no nested field builder to create
         * and the check has an empty body.
         */
        private void maybeForceBuilderInitialization() {
            if (Condition3.alwaysUseFieldBuilders()) {
            }
        }

        private static CounterBuilder2 create() {
            return new CounterBuilder2();
        }

        /**
         * Every field goes back to its default and loses its presence bit, so each hasX returns
         * false afterwards. For example, after setLevel(3) followed by clear(), bitField0_ is 0
         * and getLevel() returns 0.
         */
        @Override
        public CounterBuilder2 clear() {
            super.clear();
            count_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000001);
            label_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            level_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            total_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }

        @Override
        public CounterBuilder2 clone() {
            // The copy is made by snapshotting this builder with buildPartial and merging that
            // snapshot into a fresh builder, so only the fields marked present are carried over to
            // the clone.
            return create().mergeFrom5(buildPartial());
        }

        @Override
        public Descriptor getDescriptorForType() {
            return ConfigProto.getConditionDescriptor();
        }

        @Override
        public Condition3 getDefaultInstanceForType() {
            return Condition3.getDefaultInstance();
        }

        @Override
        public Condition3 build() {
            Condition3 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Condition3 buildPartial() {
            // Values are copied whether or not their bit is set, and presence is carried only by
            // to_bitField0_, which mirrors the four bits one for one. Example: after setLevel(3)
            // alone, bitField0_ is 0x4, so the result gets count 0, label "", level 3, total 0 and
            // bits 0x4.
            Condition3 result = new Condition3(this, null);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            Condition3.setCountValue(result, count_);
            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            Condition3.setLabelValue(result, label_);

            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            Condition3.setLevelValue(result, level_);
            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            Condition3.setTotalValue(result, total_);
            Condition3.setBitField(result, to_bitField0_);
            onBuilt();
            return result;
        }

        @Override
        public CounterBuilder2 mergeFrom(Message other) {
            // A Condition3 takes the typed field-by-field merge, and any other message type falls
            // back to the superclass's descriptor-based merge.
            if (other instanceof Condition3) {
                return mergeFrom5((Condition3) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public CounterBuilder2 mergeFrom5(Condition3 other) {


            // The identity check against the shared default instance skips the work, because that
            // instance has no fields present.
            if (other == Condition3.getDefaultInstance())
                return this;
            if (other.hasCount()) {
                setCount(other.getCount());
            }
            if (other.hasLabel()) {
                // The stored label, whether String or ByteString, is copied as-is with no UTF-8
                // conversion, which is why this bypasses the typed setLabel overloads.
                bitField0_ |= 0x00000002;
                label_ = Condition3.getLabelValue(other);
                onChanged();
            }
            if (other.hasLevel()) {
                setLevel(other.getLevel());
            }
            if (other.hasTotal()) {
                setTotal(other.getTotal());
            }

            // Keeps fields this schema does not know, so they survive a merge-then-build round
            // trip.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * If parsing fails with InvalidProtocolBufferException, the partly read message is still
         * merged in the finally block before the exception propagates. The fields decoded before
         * the error therefore remain in this builder. Other IOExceptions leave parsedMessage null,
         * and nothing is merged.
         */
        @Override
        public CounterBuilder2 mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Condition3 parsedMessage = null;
            try {
                parsedMessage = (Condition3) Condition3.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Condition3) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom5(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Presence bits: 0x1 count, 0x2 label, 0x4 level, 0x8 total.
         */
        private int bitField0_;

        private long count_;

        public boolean hasCount() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public long getCount() {
            return count_;
        }

        public CounterBuilder2 setCount(long value) {
            bitField0_ |= 0x00000001;
            count_ = value;
            onChanged();
            return this;
        }

        public CounterBuilder2 clearCount() {
            bitField0_ = (bitField0_ & ~0x00000001);
            count_ = 0L;
            onChanged();
            return this;
        }

        // holds either a String or a ByteString
        private Object label_ = "";

        public boolean hasLabel() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * A ByteString label is decoded once, and the String replaces it in label_, so repeated
         * calls do not decode again.
         */
        public String getLabel() {
            Object ref = label_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                label_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * The reverse of getLabel: a String label is encoded to UTF-8 once and cached. label_
         * therefore holds whichever form was last requested.
         */
        public ByteString getLabelBytes() {
            Object ref = label_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                label_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public CounterBuilder2 setLabel(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            label_ = value;
            onChanged();
            return this;
        }

        public CounterBuilder2 clearLabel() {
            bitField0_ = (bitField0_ & ~0x00000002);
            // Resets to the default instance's label rather than to a literal, so clearing matches
            // whatever that default reports.
            label_ = Condition3.getDefaultInstance().getLabel();
            onChanged();
            return this;
        }

        /**
         * The bytes are stored without decoding; they are turned into a String only when getLabel
         * is first called.
         */
        public CounterBuilder2 setLabel(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            label_ = value;
            onChanged();
            return this;
        }

        private int level_;

        public boolean hasLevel() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public int getLevel() {
            return level_;
        }

        public CounterBuilder2 setLevel(int value) {
            bitField0_ |= 0x00000004;
            level_ = value;
            onChanged();
            return this;
        }

        public CounterBuilder2 clearLevel() {
            bitField0_ = (bitField0_ & ~0x00000004);
            level_ = 0;
            onChanged();
            return this;
        }

        private long total_;

        public boolean hasTotal() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public long getTotal() {
            return total_;
        }

        public CounterBuilder2 setTotal(long value) {
            bitField0_ |= 0x00000008;
            total_ = value;
            onChanged();
            return this;
        }

        public CounterBuilder2 clearTotal() {
            bitField0_ = (bitField0_ & ~0x00000008);
            total_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Package-level entry point that creates a builder with no parent.
         */
        static CounterBuilder2 newBuilder() {
            return create();
        }

        CounterBuilder2(Object parent, AccessMarker marker) {
            this(parent);
        }
    }
