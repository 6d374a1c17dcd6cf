/*
 * Keeps the protobuf reflection data for one .proto file in static fields: the built
 * FileDescriptor, and 51 numbered pairs of a message Descriptor and its
 * GeneratedMessage.FieldAccessorTable. The static initializer hands serialized descriptor parts to
 * Descriptors.FileDescriptor.internalBuildGeneratedFileFrom, with a BuilderHelper as the assigner.
 * The library builds the file and then passes it to that assigner. The package-private set methods
 * are the only way the numbered slots and the file slot get written. The get methods just read the
 * fields back, so each returns null until its matching setter has run. Invoking any static method
 * first triggers class initialization, so on other threads the build finishes before their getter
 * call runs.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class RestApiProtos {

    /**
     * Slots come in pairs that share an index: descriptorN holds a message Descriptor, and
     * accessorTableN holds the table read next to it through getAccessorTableN. Static fields
     * start as null and only setDescriptorN and setAccessorTableN write them. The index is
     * therefore the only link between a slot and a message type, so moving a message to another
     * index means changing its getter and setter calls together.
     */
    private static Descriptors.Descriptor descriptor0;
    /**
     * Kept apart from descriptor0 because a FieldAccessorTable is a separate object that protobuf
     * reflection uses to reach field values. Nothing here checks that it was built from
     * descriptor0, so pairing it with the right descriptor is up to whoever calls
     * setAccessorTable0.
     */
    private static GeneratedMessage.FieldAccessorTable accessorTable0;
    private static Descriptors.Descriptor descriptor1;
    private static GeneratedMessage.FieldAccessorTable accessorTable1;
    private static Descriptors.Descriptor descriptor2;
    private static GeneratedMessage.FieldAccessorTable accessorTable2;
    private static Descriptors.Descriptor descriptor3;
    private static GeneratedMessage.FieldAccessorTable accessorTable3;
    private static Descriptors.Descriptor descriptor4;
    private static GeneratedMessage.FieldAccessorTable accessorTable4;
    private static Descriptors.Descriptor descriptor5;
    private static GeneratedMessage.FieldAccessorTable accessorTable5;
    private static Descriptors.Descriptor descriptor6;
    private static GeneratedMessage.FieldAccessorTable accessorTable6;
    private static Descriptors.Descriptor descriptor7;
    private static GeneratedMessage.FieldAccessorTable accessorTable7;
    private static Descriptors.Descriptor descriptor8;
    private static GeneratedMessage.FieldAccessorTable accessorTable8;
    private static Descriptors.Descriptor descriptor9;
    private static GeneratedMessage.FieldAccessorTable accessorTable9;
    private static Descriptors.Descriptor descriptor10;
    private static GeneratedMessage.FieldAccessorTable accessorTable10;
    private static Descriptors.Descriptor descriptor11;
    private static GeneratedMessage.FieldAccessorTable accessorTable11;
    private static Descriptors.Descriptor descriptor12;
    private static GeneratedMessage.FieldAccessorTable accessorTable12;
    private static Descriptors.Descriptor descriptor13;
    private static GeneratedMessage.FieldAccessorTable accessorTable13;
    private static Descriptors.Descriptor descriptor14;
    private static GeneratedMessage.FieldAccessorTable accessorTable14;
    private static Descriptors.Descriptor descriptor15;
    private static GeneratedMessage.FieldAccessorTable accessorTable15;
    private static Descriptors.Descriptor descriptor16;
    private static GeneratedMessage.FieldAccessorTable accessorTable16;
    private static Descriptors.Descriptor descriptor17;
    private static GeneratedMessage.FieldAccessorTable accessorTable17;
    private static Descriptors.Descriptor descriptor18;
    private static GeneratedMessage.FieldAccessorTable accessorTable18;
    private static Descriptors.Descriptor descriptor19;
    private static GeneratedMessage.FieldAccessorTable accessorTable19;
    private static Descriptors.Descriptor descriptor20;
    private static GeneratedMessage.FieldAccessorTable accessorTable20;
    private static Descriptors.Descriptor descriptor21;
    private static GeneratedMessage.FieldAccessorTable accessorTable21;
    private static Descriptors.Descriptor descriptor22;
    private static GeneratedMessage.FieldAccessorTable accessorTable22;
    private static Descriptors.Descriptor descriptor23;
    private static GeneratedMessage.FieldAccessorTable accessorTable23;
    private static Descriptors.Descriptor descriptor24;
    private static GeneratedMessage.FieldAccessorTable accessorTable24;
    private static Descriptors.Descriptor descriptor25;
    private static GeneratedMessage.FieldAccessorTable accessorTable25;
    private static Descriptors.Descriptor descriptor26;
    private static GeneratedMessage.FieldAccessorTable accessorTable26;
    private static Descriptors.Descriptor descriptor27;
    private static GeneratedMessage.FieldAccessorTable accessorTable27;
    private static Descriptors.Descriptor descriptor28;
    private static GeneratedMessage.FieldAccessorTable accessorTable28;
    private static Descriptors.Descriptor descriptor29;
    private static GeneratedMessage.FieldAccessorTable accessorTable29;
    private static Descriptors.Descriptor descriptor30;
    private static GeneratedMessage.FieldAccessorTable accessorTable30;
    private static Descriptors.Descriptor descriptor31;
    private static GeneratedMessage.FieldAccessorTable accessorTable31;
    private static Descriptors.Descriptor descriptor32;
    private static GeneratedMessage.FieldAccessorTable accessorTable32;
    private static Descriptors.Descriptor descriptor33;
    private static GeneratedMessage.FieldAccessorTable accessorTable33;
    private static Descriptors.Descriptor descriptor34;
    private static GeneratedMessage.FieldAccessorTable accessorTable34;
    private static Descriptors.Descriptor descriptor35;
    private static GeneratedMessage.FieldAccessorTable accessorTable35;
    private static Descriptors.Descriptor descriptor36;
    private static GeneratedMessage.FieldAccessorTable accessorTable36;
    private static Descriptors.Descriptor descriptor37;
    private static GeneratedMessage.FieldAccessorTable accessorTable37;
    private static Descriptors.Descriptor descriptor38;
    private static GeneratedMessage.FieldAccessorTable accessorTable38;
    private static Descriptors.Descriptor descriptor39;
    private static GeneratedMessage.FieldAccessorTable accessorTable39;
    private static Descriptors.Descriptor descriptor40;
    private static GeneratedMessage.FieldAccessorTable accessorTable40;
    private static Descriptors.Descriptor descriptor41;
    private static GeneratedMessage.FieldAccessorTable accessorTable41;
    private static Descriptors.Descriptor descriptor42;
    private static GeneratedMessage.FieldAccessorTable accessorTable42;
    private static Descriptors.Descriptor descriptor43;
    private static GeneratedMessage.FieldAccessorTable accessorTable43;
    private static Descriptors.Descriptor descriptor44;
    private static GeneratedMessage.FieldAccessorTable accessorTable44;
    private static Descriptors.Descriptor descriptor45;
    private static GeneratedMessage.FieldAccessorTable accessorTable45;
    private static Descriptors.Descriptor descriptor46;
    private static GeneratedMessage.FieldAccessorTable accessorTable46;
    private static Descriptors.Descriptor descriptor47;
    private static GeneratedMessage.FieldAccessorTable accessorTable47;
    private static Descriptors.Descriptor descriptor48;
    private static GeneratedMessage.FieldAccessorTable accessorTable48;
    private static Descriptors.Descriptor descriptor49;
    private static GeneratedMessage.FieldAccessorTable accessorTable49;
    /**
     * Index 50 is the highest and there is no array or loop over the slots. Adding another message
     * type means adding a field pair, a getter pair and a setter pair by hand in this same
     * pattern.
     */
    private static Descriptors.Descriptor descriptor50;
    private static GeneratedMessage.FieldAccessorTable accessorTable50;
    /**
     * The whole built file. It is written only by setFileDescriptor and read only by
     * getFileDescriptor. The static block never stores a value of its own, so this stays null
     * unless that setter is called.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

    /**
     * Private and empty, so no instance can exist. Together with the final class and all-static
     * members, this means the state is one set of fields per loaded copy of the class.
     */
    private RestApiProtos() {
    }

    /**
     * The body is empty, so the given registry is neither read nor changed and no extensions are
     * added to it. Because the argument is never touched, a null registry passes through without
     * error.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    }

    /**
     * Returns whatever setFileDescriptor last stored, without building or caching anything.
     * Calling it triggers the static initializer if the class is not yet initialized, so on
     * another thread it cannot run ahead of the build.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    static {
        // Serialized descriptor parts; BuilderHelper assigns the message descriptors once the file is built.
        String[] descriptorData = new String[]{"".intern(), "".intern(), "".intern(), "".intern(), "".intern(), "".intern(), "".intern(), "".intern(), "".intern(), "".intern(), "".intern(), "".intern(), "".intern(), "".intern(), "".intern(), "".intern(), "".intern(), "".intern(), "".intern(), "".intern(), "".intern(), "".intern(), "".intern(), "".intern()};
        // The library joins descriptorData in order, parses the result as a FileDescriptorProto,
        // links it against the empty dependency array, then calls BuilderHelper's
        // assignDescriptors with the finished file. With no dependencies, every type the file
        // names must be defined inside it or linking fails. Any exception here aborts
        // initialization with ExceptionInInitializerError, and every later use of this class then
        // throws NoClassDefFoundError. Calls back into the set methods from the assigner run on
        // the initializing thread, which the JVM lets re-enter the class while it is initializing.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], new BuilderHelper());
    }

    /**
     * Returns slot 0 as last set, with no lazy lookup; every getDescriptorN below follows this
     * pattern. A call made before setDescriptor0 has run yields null, so code that reads a slot
     * during the build must run after that slot's setter.
     */
    static Descriptors.Descriptor getDescriptor0() {
        return descriptor0;
    }

    /**
     * Returns the table for index 0. If a message class returns this from
     * internalGetFieldAccessorTable, a null here surfaces on its first reflective field access,
     * not when the class loads.
     */
    static GeneratedMessage.FieldAccessorTable getAccessorTable0() {
        return accessorTable0;
    }

    static Descriptors.Descriptor getDescriptor1() {
        return descriptor1;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable1() {
        return accessorTable1;
    }

    static Descriptors.Descriptor getDescriptor2() {
        return descriptor2;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable2() {
        return accessorTable2;
    }

    static Descriptors.Descriptor getDescriptor3() {
        return descriptor3;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable3() {
        return accessorTable3;
    }

    static Descriptors.Descriptor getDescriptor4() {
        return descriptor4;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable4() {
        return accessorTable4;
    }

    static Descriptors.Descriptor getDescriptor5() {
        return descriptor5;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable5() {
        return accessorTable5;
    }

    static Descriptors.Descriptor getDescriptor6() {
        return descriptor6;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable6() {
        return accessorTable6;
    }

    static Descriptors.Descriptor getDescriptor7() {
        return descriptor7;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable7() {
        return accessorTable7;
    }

    static Descriptors.Descriptor getDescriptor8() {
        return descriptor8;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable8() {
        return accessorTable8;
    }

    static Descriptors.Descriptor getDescriptor9() {
        return descriptor9;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable9() {
        return accessorTable9;
    }

    /**
     * Indices run from 0 to 50 with no gaps, so a slot's index can be read straight off the method
     * name. Nothing here maps an index to a message name, and the name-based AgentMessage
     * accessors at the end sit outside this numbering.
     */
    static Descriptors.Descriptor getDescriptor10() {
        return descriptor10;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable10() {
        return accessorTable10;
    }

    static Descriptors.Descriptor getDescriptor11() {
        return descriptor11;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable11() {
        return accessorTable11;
    }

    static Descriptors.Descriptor getDescriptor12() {
        return descriptor12;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable12() {
        return accessorTable12;
    }

    static Descriptors.Descriptor getDescriptor13() {
        return descriptor13;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable13() {
        return accessorTable13;
    }

    static Descriptors.Descriptor getDescriptor14() {
        return descriptor14;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable14() {
        return accessorTable14;
    }

    static Descriptors.Descriptor getDescriptor15() {
        return descriptor15;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable15() {
        return accessorTable15;
    }

    static Descriptors.Descriptor getDescriptor16() {
        return descriptor16;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable16() {
        return accessorTable16;
    }

    static Descriptors.Descriptor getDescriptor17() {
        return descriptor17;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable17() {
        return accessorTable17;
    }

    static Descriptors.Descriptor getDescriptor18() {
        return descriptor18;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable18() {
        return accessorTable18;
    }

    static Descriptors.Descriptor getDescriptor19() {
        return descriptor19;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable19() {
        return accessorTable19;
    }

    static Descriptors.Descriptor getDescriptor20() {
        return descriptor20;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable20() {
        return accessorTable20;
    }

    static Descriptors.Descriptor getDescriptor21() {
        return descriptor21;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable21() {
        return accessorTable21;
    }

    static Descriptors.Descriptor getDescriptor22() {
        return descriptor22;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable22() {
        return accessorTable22;
    }

    static Descriptors.Descriptor getDescriptor23() {
        return descriptor23;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable23() {
        return accessorTable23;
    }

    static Descriptors.Descriptor getDescriptor24() {
        return descriptor24;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable24() {
        return accessorTable24;
    }

    /**
     * Each getter is a plain load of a non-volatile static field. Values written inside the static
     * initializer are published to every thread by the JVM's class-initialization lock. A value
     * written by a setter after initialization is seen by other threads only under the callers'
     * own synchronization.
     */
    static Descriptors.Descriptor getDescriptor25() {
        return descriptor25;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable25() {
        return accessorTable25;
    }

    static Descriptors.Descriptor getDescriptor26() {
        return descriptor26;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable26() {
        return accessorTable26;
    }

    static Descriptors.Descriptor getDescriptor27() {
        return descriptor27;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable27() {
        return accessorTable27;
    }

    static Descriptors.Descriptor getDescriptor28() {
        return descriptor28;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable28() {
        return accessorTable28;
    }

    static Descriptors.Descriptor getDescriptor29() {
        return descriptor29;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable29() {
        return accessorTable29;
    }

    static Descriptors.Descriptor getDescriptor30() {
        return descriptor30;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable30() {
        return accessorTable30;
    }

    static Descriptors.Descriptor getDescriptor31() {
        return descriptor31;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable31() {
        return accessorTable31;
    }

    static Descriptors.Descriptor getDescriptor32() {
        return descriptor32;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable32() {
        return accessorTable32;
    }

    static Descriptors.Descriptor getDescriptor33() {
        return descriptor33;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable33() {
        return accessorTable33;
    }

    static Descriptors.Descriptor getDescriptor34() {
        return descriptor34;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable34() {
        return accessorTable34;
    }

    static Descriptors.Descriptor getDescriptor35() {
        return descriptor35;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable35() {
        return accessorTable35;
    }

    static Descriptors.Descriptor getDescriptor36() {
        return descriptor36;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable36() {
        return accessorTable36;
    }

    static Descriptors.Descriptor getDescriptor37() {
        return descriptor37;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable37() {
        return accessorTable37;
    }

    static Descriptors.Descriptor getDescriptor38() {
        return descriptor38;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable38() {
        return accessorTable38;
    }

    static Descriptors.Descriptor getDescriptor39() {
        return descriptor39;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable39() {
        return accessorTable39;
    }

    static Descriptors.Descriptor getDescriptor40() {
        return descriptor40;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable40() {
        return accessorTable40;
    }

    static Descriptors.Descriptor getDescriptor41() {
        return descriptor41;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable41() {
        return accessorTable41;
    }

    static Descriptors.Descriptor getDescriptor42() {
        return descriptor42;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable42() {
        return accessorTable42;
    }

    static Descriptors.Descriptor getDescriptor43() {
        return descriptor43;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable43() {
        return accessorTable43;
    }

    static Descriptors.Descriptor getDescriptor44() {
        return descriptor44;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable44() {
        return accessorTable44;
    }

    static Descriptors.Descriptor getDescriptor45() {
        return descriptor45;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable45() {
        return accessorTable45;
    }

    static Descriptors.Descriptor getDescriptor46() {
        return descriptor46;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable46() {
        return accessorTable46;
    }

    static Descriptors.Descriptor getDescriptor47() {
        return descriptor47;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable47() {
        return accessorTable47;
    }

    static Descriptors.Descriptor getDescriptor48() {
        return descriptor48;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable48() {
        return accessorTable48;
    }

    static Descriptors.Descriptor getDescriptor49() {
        return descriptor49;
    }

    static GeneratedMessage.FieldAccessorTable getAccessorTable49() {
        return accessorTable49;
    }

    static Descriptors.Descriptor getDescriptor50() {
        return descriptor50;
    }

    /**
     * Last getter of the 51 pairs. Like the others it has no bounds check or fallback, since each
     * index is its own method.
     */
    static GeneratedMessage.FieldAccessorTable getAccessorTable50() {
        return accessorTable50;
    }

    /**
     * Stores the built file and returns the same reference, using the value of the assignment
     * expression. This lets a caller store the file and use it in one expression, for example by
     * calling getMessageTypes() on the result. A second call overwrites the earlier file without
     * any check, and no numbered slot is cleared or rebuilt when that happens.
     */
    static Descriptors.FileDescriptor setFileDescriptor(Descriptors.FileDescriptor root) {
        return fileDescriptor = root;
    }

    /**
     * Writes slot 0 and returns the argument, so one expression can both store a descriptor and
     * pass it on, such as into the FieldAccessorTable later given to setAccessorTable0. Every
     * setDescriptorN and setAccessorTableN below works the same way. Null is stored as given, and
     * a repeated call replaces the earlier value, so getter callers see whichever write came last.
     */
    static Descriptors.Descriptor setDescriptor0(Descriptors.Descriptor descriptor) {
        return descriptor0 = descriptor;
    }

    /**
     * Accepts any table; the index in the name is its only tie to descriptor0. Nothing compares
     * the two, so the caller must keep the two slots of an index in agreement.
     */
    static GeneratedMessage.FieldAccessorTable setAccessorTable0(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable0 = table;
    }

    static Descriptors.Descriptor setDescriptor1(Descriptors.Descriptor descriptor) {
        return descriptor1 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable1(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable1 = table;
    }

    static Descriptors.Descriptor setDescriptor2(Descriptors.Descriptor descriptor) {
        return descriptor2 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable2(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable2 = table;
    }

    static Descriptors.Descriptor setDescriptor3(Descriptors.Descriptor descriptor) {
        return descriptor3 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable3(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable3 = table;
    }

    static Descriptors.Descriptor setDescriptor4(Descriptors.Descriptor descriptor) {
        return descriptor4 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable4(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable4 = table;
    }

    static Descriptors.Descriptor setDescriptor5(Descriptors.Descriptor descriptor) {
        return descriptor5 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable5(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable5 = table;
    }

    static Descriptors.Descriptor setDescriptor6(Descriptors.Descriptor descriptor) {
        return descriptor6 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable6(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable6 = table;
    }

    static Descriptors.Descriptor setDescriptor7(Descriptors.Descriptor descriptor) {
        return descriptor7 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable7(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable7 = table;
    }

    static Descriptors.Descriptor setDescriptor8(Descriptors.Descriptor descriptor) {
        return descriptor8 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable8(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable8 = table;
    }

    static Descriptors.Descriptor setDescriptor9(Descriptors.Descriptor descriptor) {
        return descriptor9 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable9(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable9 = table;
    }

    /**
     * Write-then-read order, traced for index 10: if setDescriptor10 runs and then
     * setAccessorTable10 runs, a getAccessorTable10 call between the two still returns null, while
     * getDescriptor10 already returns the new descriptor.
     */
    static Descriptors.Descriptor setDescriptor10(Descriptors.Descriptor descriptor) {
        return descriptor10 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable10(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable10 = table;
    }

    static Descriptors.Descriptor setDescriptor11(Descriptors.Descriptor descriptor) {
        return descriptor11 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable11(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable11 = table;
    }

    static Descriptors.Descriptor setDescriptor12(Descriptors.Descriptor descriptor) {
        return descriptor12 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable12(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable12 = table;
    }

    static Descriptors.Descriptor setDescriptor13(Descriptors.Descriptor descriptor) {
        return descriptor13 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable13(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable13 = table;
    }

    static Descriptors.Descriptor setDescriptor14(Descriptors.Descriptor descriptor) {
        return descriptor14 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable14(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable14 = table;
    }

    static Descriptors.Descriptor setDescriptor15(Descriptors.Descriptor descriptor) {
        return descriptor15 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable15(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable15 = table;
    }

    static Descriptors.Descriptor setDescriptor16(Descriptors.Descriptor descriptor) {
        return descriptor16 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable16(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable16 = table;
    }

    static Descriptors.Descriptor setDescriptor17(Descriptors.Descriptor descriptor) {
        return descriptor17 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable17(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable17 = table;
    }

    static Descriptors.Descriptor setDescriptor18(Descriptors.Descriptor descriptor) {
        return descriptor18 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable18(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable18 = table;
    }

    static Descriptors.Descriptor setDescriptor19(Descriptors.Descriptor descriptor) {
        return descriptor19 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable19(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable19 = table;
    }

    static Descriptors.Descriptor setDescriptor20(Descriptors.Descriptor descriptor) {
        return descriptor20 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable20(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable20 = table;
    }

    static Descriptors.Descriptor setDescriptor21(Descriptors.Descriptor descriptor) {
        return descriptor21 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable21(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable21 = table;
    }

    static Descriptors.Descriptor setDescriptor22(Descriptors.Descriptor descriptor) {
        return descriptor22 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable22(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable22 = table;
    }

    static Descriptors.Descriptor setDescriptor23(Descriptors.Descriptor descriptor) {
        return descriptor23 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable23(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable23 = table;
    }

    static Descriptors.Descriptor setDescriptor24(Descriptors.Descriptor descriptor) {
        return descriptor24 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable24(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable24 = table;
    }

    /**
     * The setters are package-private like the getters, so any class in this package can overwrite
     * a slot at any time, not only during the build. A later write changes what every later getter
     * call returns.
     */
    static Descriptors.Descriptor setDescriptor25(Descriptors.Descriptor descriptor) {
        return descriptor25 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable25(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable25 = table;
    }

    static Descriptors.Descriptor setDescriptor26(Descriptors.Descriptor descriptor) {
        return descriptor26 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable26(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable26 = table;
    }

    static Descriptors.Descriptor setDescriptor27(Descriptors.Descriptor descriptor) {
        return descriptor27 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable27(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable27 = table;
    }

    static Descriptors.Descriptor setDescriptor28(Descriptors.Descriptor descriptor) {
        return descriptor28 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable28(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable28 = table;
    }

    static Descriptors.Descriptor setDescriptor29(Descriptors.Descriptor descriptor) {
        return descriptor29 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable29(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable29 = table;
    }

    static Descriptors.Descriptor setDescriptor30(Descriptors.Descriptor descriptor) {
        return descriptor30 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable30(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable30 = table;
    }

    static Descriptors.Descriptor setDescriptor31(Descriptors.Descriptor descriptor) {
        return descriptor31 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable31(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable31 = table;
    }

    static Descriptors.Descriptor setDescriptor32(Descriptors.Descriptor descriptor) {
        return descriptor32 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable32(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable32 = table;
    }

    static Descriptors.Descriptor setDescriptor33(Descriptors.Descriptor descriptor) {
        return descriptor33 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable33(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable33 = table;
    }

    static Descriptors.Descriptor setDescriptor34(Descriptors.Descriptor descriptor) {
        return descriptor34 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable34(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable34 = table;
    }

    static Descriptors.Descriptor setDescriptor35(Descriptors.Descriptor descriptor) {
        return descriptor35 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable35(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable35 = table;
    }

    static Descriptors.Descriptor setDescriptor36(Descriptors.Descriptor descriptor) {
        return descriptor36 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable36(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable36 = table;
    }

    static Descriptors.Descriptor setDescriptor37(Descriptors.Descriptor descriptor) {
        return descriptor37 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable37(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable37 = table;
    }

    static Descriptors.Descriptor setDescriptor38(Descriptors.Descriptor descriptor) {
        return descriptor38 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable38(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable38 = table;
    }

    static Descriptors.Descriptor setDescriptor39(Descriptors.Descriptor descriptor) {
        return descriptor39 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable39(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable39 = table;
    }

    static Descriptors.Descriptor setDescriptor40(Descriptors.Descriptor descriptor) {
        return descriptor40 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable40(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable40 = table;
    }

    static Descriptors.Descriptor setDescriptor41(Descriptors.Descriptor descriptor) {
        return descriptor41 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable41(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable41 = table;
    }

    static Descriptors.Descriptor setDescriptor42(Descriptors.Descriptor descriptor) {
        return descriptor42 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable42(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable42 = table;
    }

    static Descriptors.Descriptor setDescriptor43(Descriptors.Descriptor descriptor) {
        return descriptor43 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable43(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable43 = table;
    }

    static Descriptors.Descriptor setDescriptor44(Descriptors.Descriptor descriptor) {
        return descriptor44 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable44(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable44 = table;
    }

    static Descriptors.Descriptor setDescriptor45(Descriptors.Descriptor descriptor) {
        return descriptor45 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable45(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable45 = table;
    }

    static Descriptors.Descriptor setDescriptor46(Descriptors.Descriptor descriptor) {
        return descriptor46 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable46(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable46 = table;
    }

    static Descriptors.Descriptor setDescriptor47(Descriptors.Descriptor descriptor) {
        return descriptor47 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable47(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable47 = table;
    }

    static Descriptors.Descriptor setDescriptor48(Descriptors.Descriptor descriptor) {
        return descriptor48 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable48(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable48 = table;
    }

    static Descriptors.Descriptor setDescriptor49(Descriptors.Descriptor descriptor) {
        return descriptor49 = descriptor;
    }

    static GeneratedMessage.FieldAccessorTable setAccessorTable49(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable49 = table;
    }

    static Descriptors.Descriptor setDescriptor50(Descriptors.Descriptor descriptor) {
        return descriptor50 = descriptor;
    }

    /**
     * Last setter. The numbered slots end at index 50, matching the last field pair and the last
     * getter pair.
     */
    static GeneratedMessage.FieldAccessorTable setAccessorTable50(GeneratedMessage.FieldAccessorTable table) {
        return accessorTable50 = table;
    }

    // AgentMessage (and its builder) ask for their descriptor by name; which of the numbered
    // slots BuilderHelper fills is theirs is not known while the descriptor data is hidden, so
    // this slot is not assigned from the file either.
    private static Descriptors.Descriptor agentMessageDescriptor;
    /**
     * Private with no set method, unlike the numbered slots, so only code in this class can write
     * it. The package reads it only through getAgentMessageFieldAccessorTable.
     */
    private static GeneratedMessage.FieldAccessorTable agentMessageAccessorTable;

    /**
     * Reads the name-based field instead of any descriptorN. Writes made through the numbered
     * setters, including any the assigner makes during the build, therefore never change what this
     * returns.
     */
    static Descriptors.Descriptor getAgentMessageDescriptor() {
        return agentMessageDescriptor;
    }

    /**
     * Returns agentMessageAccessorTable as stored, with no fallback to a numbered accessorTableN.
     * This method and getAgentMessageDescriptor always answer from the same pair of private
     * fields.
     */
    static GeneratedMessage.FieldAccessorTable getAgentMessageFieldAccessorTable() {
        return agentMessageAccessorTable;
    }
}
