/*
 * Static table of nested field schemas, each built by a series of add calls that give a code, a
 * field number and a nested schema, a Spec.DEFAULT marker or null. Schemas point at one another to
 * describe nested structure; for example FIELDS_N links to FIELDS_K, FIELDS_L and FIELDS_I, and
 * FIELDS_L in turn links to FIELDS_R and FIELDS_M. Only FIELDS_A, B, C, D, Q and S are public, so
 * every other schema is reached only through these links.
 */
package unnamed;

public final class DescriptorTable {
    /**
     * All twenty schemas are created empty by field initializers, which run in textual order
     * before the static block below. That lets an early add pass a schema such as FIELDS_F before
     * FIELDS_F has any entries, because add receives the same object that is filled in later in
     * the block.
     */
    public static final FieldSchema FIELDS_A = new FieldSchema();
    public static final FieldSchema FIELDS_B = new FieldSchema();
    public static final FieldSchema FIELDS_C = new FieldSchema();
    public static final FieldSchema FIELDS_D = new FieldSchema();
    private static FieldSchema FIELDS_E = new FieldSchema();
    private static FieldSchema FIELDS_F = new FieldSchema();
    private static FieldSchema FIELDS_G = new FieldSchema();
    private static FieldSchema FIELDS_H = new FieldSchema();
    private static FieldSchema FIELDS_I = new FieldSchema();
    private static FieldSchema FIELDS_J = new FieldSchema();
    private static FieldSchema FIELDS_K = new FieldSchema();
    private static FieldSchema FIELDS_L = new FieldSchema();
    private static FieldSchema FIELDS_M = new FieldSchema();
    private static FieldSchema FIELDS_N = new FieldSchema();
    private static FieldSchema FIELDS_O = new FieldSchema();
    private static FieldSchema FIELDS_P = new FieldSchema();
    public static final FieldSchema FIELDS_Q = new FieldSchema();
    private static FieldSchema FIELDS_R = new FieldSchema();
    public static final FieldSchema FIELDS_S = new FieldSchema();
    private static FieldSchema FIELDS_T = new FieldSchema();

    static {
        // In both tables, codes 539 and 1051 always come with a nested schema or Spec.DEFAULT, and
        // every other code comes with null. The (int) casts have no effect on the values.
        FIELDS_A.add(539, (int) 1, FIELDS_F);
        FIELDS_A.add(539, (int) 2, FIELDS_F);
        FIELDS_A.add(533, (int) 3, null);
        FIELDS_A.add(533, (int) 4, null);
        FIELDS_A.add(548, (int) 5, null);
        FIELDS_A.add(536, (int) 6, null);
        FIELDS_A.add(536, 7, null);
        FIELDS_A.add(536, 8, null);
        FIELDS_B.add(533, (int) 1, null);
        FIELDS_B.add(533, (int) 2, null);
        FIELDS_C.add(1051, (int) 1, FIELDS_E);
        FIELDS_C.add(1051, (int) 2, FIELDS_P);
        FIELDS_D.add(1051, (int) 1, FIELDS_N);
        // Field numbers within a schema need not be contiguous: FIELDS_E uses 1, 3, 4 and 5, and
        // FIELDS_N skips 3.
        FIELDS_E.add(539, (int) 1, FIELDS_F);
        FIELDS_E.add(548, 3, null);
        FIELDS_E.add(1051, 4, FIELDS_N);
        FIELDS_E.add(530, 5, null);
        FIELDS_F.add(533, (int) 1, null);
        FIELDS_F.add(533, (int) 2, null);
        FIELDS_F.add(533, (int) 3, null);
        FIELDS_G.add(531, (int) 1, null);
        FIELDS_G.add(531, (int) 2, null);
        FIELDS_G.add(536, (int) 3, null);
        FIELDS_H.add(539, 1, Spec.DEFAULT);
        FIELDS_H.add(531, (int) 2, null);
        FIELDS_H.add(530, 3, null);
        FIELDS_I.add(539, 1, FIELDS_J);
        FIELDS_J.add(542, (int) 1, null);
        FIELDS_K.add(1051, (int) 1, FIELDS_H);
        FIELDS_K.add(530, (int) 2, null);
        FIELDS_K.add(542, 3, null);
        FIELDS_L.add(548, (int) 1, null);
        FIELDS_L.add(548, (int) 2, null);
        FIELDS_L.add(539, (int) 3, Spec.DEFAULT);
        FIELDS_L.add(530, (int) 4, null);
        FIELDS_L.add(536, 5, null);
        FIELDS_L.add(536, 6, null);
        FIELDS_L.add(536, 7, null);
        FIELDS_L.add(1051, 8, FIELDS_R);
        FIELDS_L.add(539, 9, FIELDS_M);
        FIELDS_M.add(533, (int) 1, null);
        FIELDS_M.add(531, (int) 2, null);
        FIELDS_M.add(533, (int) 3, null);
        FIELDS_N.add(531, (int) 1, null);
        FIELDS_N.add(531, (int) 2, null);
        FIELDS_N.add(539, 4, FIELDS_K);
        FIELDS_N.add(539, 5, FIELDS_L);
        FIELDS_N.add(539, 6, FIELDS_I);
        FIELDS_N.add(548, 7, null);
        FIELDS_O.add(531, (int) 1, null);
        FIELDS_O.add(531, (int) 2, null);
        FIELDS_O.add(1051, (int) 3, FIELDS_N);
        FIELDS_O.add(1051, 4, FIELDS_P);
        FIELDS_P.add(548, (int) 1, null);
        FIELDS_P.add(531, (int) 2, null);
        FIELDS_P.add(531, (int) 3, null);
        FIELDS_P.add(542, 4, null);
        FIELDS_Q.add(531, (int) 1, null);
        FIELDS_Q.add(531, (int) 2, null);
        // FIELDS_Q and FIELDS_L both point at the same FIELDS_R object, so any entry added to R
        // appears under both of them.
        FIELDS_Q.add(539, 3, FIELDS_R);
        FIELDS_R.add(548, (int) 1, null);
        FIELDS_R.add(548, (int) 2, null);
        FIELDS_R.add(548, 3, null);
        FIELDS_R.add(548, 4, null);
        FIELDS_R.add(531, 5, null);
        FIELDS_R.add(531, 6, null);
        FIELDS_R.add(531, 7, null);
        FIELDS_S.add(548, (int) 1, null);
        FIELDS_T.add(548, (int) 1, null);
        FIELDS_T.add(531, (int) 2, null);
        FIELDS_T.add(531, (int) 3, null);
        FIELDS_T.add(531, 4, null);
        FIELDS_T.add(548, 5, null);
        FIELDS_T.add(539, 6, Spec.DEFAULT);
        FIELDS_T.add(529, 7, null);
    }
}
