/*
 * Builds a set of static field schemas and fills them in one static initializer, where each
 * addField call gives a numeric code, a field number and a default value or a nested schema. Every
 * schema object is created in its field initializer before the static block runs. So a schema can
 * be passed as a nested schema before its own fields are added, in any order, and it can even be
 * passed to itself. Only profileSchema is public. The other schemas are private and are used here
 * as nested values of other schemas.
 */
package unnamed;

/**
 * Static field schemas for the message types; nested schemas are
 * passed by reference when their fields are registered.
 */
public final class FieldSchemas {

  private static FieldSchema speakerInfoSchema = new FieldSchema();
  private static FieldSchema enrollmentSchema = new FieldSchema();
  public static final FieldSchema profileSchema = new FieldSchema();
  private static FieldSchema trainingSchema = new FieldSchema();
  private static FieldSchema verificationSchema = new FieldSchema();
  private static FieldSchema decisionSchema = new FieldSchema();
  private static FieldSchema tokenSchema = new FieldSchema();
  private static FieldSchema deviceSchema = new FieldSchema();
  private static FieldSchema linkedDeviceSchema = new FieldSchema();
  private static FieldSchema ivrSchema = new FieldSchema();
  private static FieldSchema authSchema = new FieldSchema();
  private static FieldSchema sessionSchema = new FieldSchema();
  private static FieldSchema phraseSchema = new FieldSchema();
  private static FieldSchema challengeSchema = new FieldSchema();
  private static FieldSchema segmentSchema = new FieldSchema();
  private static FieldSchema audioSchema = new FieldSchema();
  private static FieldSchema formatSchema = new FieldSchema();
  private static FieldSchema codecSchema = new FieldSchema();
  private static FieldSchema clipSchema = new FieldSchema();
  private static FieldSchema metadataSchema = new FieldSchema();
  private static FieldSchema errorSchema = new FieldSchema();

  static {
    // Boxed once and passed as the default to every field below whose default is zero, so those
    // fields all receive the same Long object.
    Long zero = 0L;

    speakerInfoSchema.addField(542, 1, zero);
    speakerInfoSchema.addField(548, 2, null);
    speakerInfoSchema.addField(539, 3, DefaultValues.EMPTY_LIST);

    enrollmentSchema.addField(548, 1, null);
    enrollmentSchema.addField(548, 2, null);
    enrollmentSchema.addField(539, 3, SchemaDefaults.DEFAULT_VALUE);
    // Field numbers need not be contiguous: enrollmentSchema jumps from 3 to 6.
    enrollmentSchema.addField(1054, 6, null);

    // linkedDeviceSchema and tokenSchema are still empty at this point; because the same object is
    // passed, the fields added to them further down are on the object given here.
    profileSchema.addField(539, 1, enrollmentSchema);
    profileSchema.addField(1051, 4, linkedDeviceSchema);
    // profileSchema names itself as the nested schema of its own field 5, so following nested
    // schemas from here leads back to profileSchema.
    profileSchema.addField(1051, 5, profileSchema);
    profileSchema.addField(541, 6, zero);
    profileSchema.addField(542, 7, zero);
    profileSchema.addField(1051, 8, tokenSchema);
    profileSchema.addField(1045, 9, null);
    profileSchema.addField(539, 10, DefaultValues.EMPTY_MAP);

    trainingSchema.addField(539, 1, SchemaDefaults.DEFAULT_VALUE);
    trainingSchema.addField(539, 2, SchemaDefaults.DEFAULT_VALUE);
    // Defaults 100, 1, 0 and 50 are boxed Longs, and field 8 is registered before fields 5 to 7,
    // so registration order does not follow field number.
    trainingSchema.addField(533, 3, Long.valueOf(100L));
    trainingSchema.addField(1045, 8, null);
    trainingSchema.addField(533, 5, Long.valueOf(1L));
    trainingSchema.addField(533, 6, zero);
    trainingSchema.addField(539, 7, DefaultValues.EMPTY_LIST);
    trainingSchema.addField(542, 9, Long.valueOf(50L));

    // enrollmentSchema backs both fields 4 and 5 here, and field 9 takes NumberTypes.INTEGER as
    // its default.
    verificationSchema.addField(1051, 1, profileSchema);
    verificationSchema.addField(536, 2, null);
    verificationSchema.addField(533, 3, null);
    verificationSchema.addField(1051, 4, enrollmentSchema);
    verificationSchema.addField(1051, 5, enrollmentSchema);
    verificationSchema.addField(1051, 6, deviceSchema);
    verificationSchema.addField(539, 7, DefaultValues.EMPTY_MAP);
    verificationSchema.addField(1051, 8, decisionSchema);
    verificationSchema.addField(539, 9, NumberTypes.INTEGER);

    decisionSchema.addField(542, 1, null);
    decisionSchema.addField(548, 2, null);

    tokenSchema.addField(548, 1, null);
    tokenSchema.addField(548, 2, null);
    tokenSchema.addField(548, 3, null);
    tokenSchema.addField(548, 4, null);

    // Field 7 is absent, and field 10 is added before 8 and 9. Field 3 uses errorSchema, whose own
    // fields are only added at the end of this block.
    deviceSchema.addField(548, 1, null);
    deviceSchema.addField(548, 2, null);
    deviceSchema.addField(539, 3, errorSchema);
    deviceSchema.addField(548, 4, null);
    deviceSchema.addField(548, 5, null);
    deviceSchema.addField(548, 6, null);
    deviceSchema.addField(542, 10, null);
    deviceSchema.addField(531, 8, null);
    deviceSchema.addField(531, 9, null);

    // Field 3 is skipped. metadataSchema and ivrSchema are used here before their own fields are
    // filled below.
    linkedDeviceSchema.addField(539, 1, deviceSchema);
    linkedDeviceSchema.addField(1051, 2, metadataSchema);
    linkedDeviceSchema.addField(1045, 4, null);
    linkedDeviceSchema.addField(1051, 5, ivrSchema);
    linkedDeviceSchema.addField(533, 6, null);
    linkedDeviceSchema.addField(1045, 7, null);

    ivrSchema.addField(548, 1, null);
    ivrSchema.addField(1045, 2, null);
    ivrSchema.addField(1045, 3, null);
    ivrSchema.addField(533, 4, null);

    authSchema.addField(1060, 1, null);
    authSchema.addField(1060, 2, null);
    authSchema.addField(1060, 3, null);
    authSchema.addField(533, 4, null);

    // The same schema can appear more than once: deviceSchema at fields 1 and 5, phraseSchema at
    // fields 2 and 4.
    sessionSchema.addField(1051, 1, deviceSchema);
    sessionSchema.addField(1051, 2, phraseSchema);
    sessionSchema.addField(1051, 3, challengeSchema);
    sessionSchema.addField(1051, 4, phraseSchema);
    sessionSchema.addField(1051, 5, deviceSchema);

    phraseSchema.addField(539, 1, enrollmentSchema);
    phraseSchema.addField(1045, 2, null);

    challengeSchema.addField(548, 1, null);
    challengeSchema.addField(1045, 2, null);
    challengeSchema.addField(1051, 3, audioSchema);
    challengeSchema.addField(1051, 4, formatSchema);
    challengeSchema.addField(1051, 5, formatSchema);
    challengeSchema.addField(1051, 6, segmentSchema);

    segmentSchema.addField(533, 1, null);
    segmentSchema.addField(1045, 2, null);

    audioSchema.addField(1045, 1, null);
    audioSchema.addField(1060, 2, null);
    audioSchema.addField(533, 3, null);

    formatSchema.addField(533, 1, null);
    formatSchema.addField(1051, 2, codecSchema);
    formatSchema.addField(548, 3, null);

    codecSchema.addField(533, 1, null);
    codecSchema.addField(539, 2, clipSchema);

    // Reading a static field of another class can trigger that class's initialization at this
    // point, if it has not yet run.
    clipSchema.addField(539, 1, SpecRegistry.defaultSpec);
    clipSchema.addField(542, 2, null);
    clipSchema.addField(545, 3, null);
    clipSchema.addField(1045, 4, null);
    clipSchema.addField(548, 5, null);
    clipSchema.addField(1045, 6, null);
    clipSchema.addField(1045, 7, null);

    // clipSchema is used twice, at fields 2 and 6, and field numbers 3 and 5 are not used.
    metadataSchema.addField(548, 1, null);
    metadataSchema.addField(1051, 2, clipSchema);
    metadataSchema.addField(548, 4, null);
    metadataSchema.addField(539, 6, clipSchema);

    // errorSchema is filled last, even though deviceSchema already uses it for field 3.
    errorSchema.addField(541, 1, null);
    errorSchema.addField(541, 2, null);
    errorSchema.addField(536, 3, null);
  }
}
