/*
 * Stand-in for the native OCR engine libLantabexImaging: each native method of the OCR managers
 * forwards to the static method of the same role in lantabex.imaging.LantabexImaging (stubs/),
 * which reads the frame. Built by build/prepare.sh into target/native.
 */
#include <jni.h>

#define ENGINE "lantabex/imaging/LantabexImaging"
#define FRAME "Llantabex/ocr/common/SNByteArray;"
#define OBJ "Ljava/lang/Object;"

static jclass engine;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    jclass found = (*env)->FindClass(env, ENGINE);
    if (found == NULL) return JNI_ERR;
    engine = (jclass) (*env)->NewGlobalRef(env, found);
    return JNI_VERSION_1_6;
}

static jmethodID method(JNIEnv *env, const char *name, const char *signature) {
    return (*env)->GetStaticMethodID(env, engine, name, signature);
}

static void run(JNIEnv *env, const char *name) {
    jmethodID m = method(env, name, "()V");
    if (m) (*env)->CallStaticVoidMethod(env, engine, m);
}

static void runWith(JNIEnv *env, const char *name, jobject manager) {
    jmethodID m = method(env, name, "(" OBJ ")V");
    if (m) (*env)->CallStaticVoidMethod(env, engine, m, manager);
}

static jboolean processWith(JNIEnv *env, const char *name, jobject frame, jobject result, jint angle, jobject manager) {
    jmethodID m = method(env, name, "(" FRAME OBJ "I" OBJ ")Z");
    return m ? (*env)->CallStaticBooleanMethod(env, engine, m, frame, result, angle, manager) : JNI_FALSE;
}

/* Israeli ID */

JNIEXPORT void JNICALL Java_lantabex_ocr_israelid_SNIsraelIDOCRManager_initIsraelIDOCR(JNIEnv *env, jclass c,
        jstring a, jstring b, jstring d, jstring e, jstring f, jstring g, jstring h, jstring i, jstring j, jstring k,
        jobject manager) {
    runWith(env, "initIsraelIDOCR", manager);
}

JNIEXPORT jboolean JNICALL Java_lantabex_ocr_israelid_SNIsraelIDOCRManager_processIsraelIDOCR(JNIEnv *env, jclass c,
        jobject frame, jint angle, jobject manager) {
    jmethodID m = method(env, "processIsraelIDOCR", "(" FRAME "I" OBJ ")Z");
    return m ? (*env)->CallStaticBooleanMethod(env, engine, m, frame, angle, manager) : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_lantabex_ocr_israelid_SNIsraelIDOCRManager_processDebugIsraelIDOCR(JNIEnv *env,
        jclass c, jobject frame, jint angle, jobject manager, jstring folder, jstring device) {
    return Java_lantabex_ocr_israelid_SNIsraelIDOCRManager_processIsraelIDOCR(env, c, frame, angle, manager);
}

JNIEXPORT void JNICALL Java_lantabex_ocr_israelid_SNIsraelIDOCRManager_deallocIsraelIDOCR(JNIEnv *env, jclass c) {
    run(env, "deallocIsraelIDOCR");
}

JNIEXPORT void JNICALL Java_lantabex_ocr_israelid_SNIsraelIDOCRManager_cleanResultsIsraelIDOCR(JNIEnv *env, jclass c) {
    run(env, "cleanResultsIsraelIDOCR");
}

JNIEXPORT void JNICALL Java_lantabex_ocr_israelid_SNIsraelIDOCRManager_setFieldsRequirementCPP(JNIEnv *env, jclass c,
        jintArray fields) {
    jmethodID m = method(env, "setFieldsRequirementCPP", "([I)V");
    if (m) (*env)->CallStaticVoidMethod(env, engine, m, fields);
}

/* Israeli driver's licence */

JNIEXPORT void JNICALL Java_lantabex_ocr_israeldriverslicense_IsraelDriversLicenseOCRManager_cleanResultsIsraelDriversLicenseOCR(
        JNIEnv *env, jclass c) {
    run(env, "cleanResultsIsraelDriversLicenseOCR");
}

JNIEXPORT void JNICALL Java_lantabex_ocr_israeldriverslicense_IsraelDriversLicenseOCRManager_initIsraelDriversLicenseOCR(
        JNIEnv *env, jclass c, jobject manager) {
    runWith(env, "initIsraelDriversLicenseOCR", manager);
}

JNIEXPORT jboolean JNICALL Java_lantabex_ocr_israeldriverslicense_IsraelDriversLicenseOCRManager_processIsraelDriversLicenseOCR(
        JNIEnv *env, jclass c, jobject frame, jobject result, jint angle, jobject manager) {
    return processWith(env, "processIsraelDriversLicenseOCR", frame, result, angle, manager);
}

/* Debug processing writes the engine's trace files; the stand-in keeps none. */
JNIEXPORT void JNICALL Java_lantabex_ocr_israeldriverslicense_IsraelDriversLicenseOCRManager_processIsraelDriversLicenseOCRForDebug(
        JNIEnv *env, jclass c, jobject frame, jint angle, jstring folder, jstring device, jobject manager) {
}

JNIEXPORT void JNICALL Java_lantabex_ocr_israeldriverslicense_IsraelDriversLicenseOCRManager_deallocIsraelDriversLicenseOCR(
        JNIEnv *env, jclass c) {
    run(env, "deallocIsraelDriversLicenseOCR");
}

JNIEXPORT jstring JNICALL Java_lantabex_ocr_israeldriverslicense_IsraelDriversLicenseOCRManager_getOCRVersion(
        JNIEnv *env, jclass c) {
    jmethodID m = method(env, "getOCRVersion", "()Ljava/lang/String;");
    return m ? (jstring) (*env)->CallStaticObjectMethod(env, engine, m) : NULL;
}

/* Passport */

JNIEXPORT void JNICALL Java_lantabex_ocr_passport_PassportOCRManager_initPassportOCR(JNIEnv *env, jclass c,
        jobject manager) {
    runWith(env, "initPassportOCR", manager);
}

JNIEXPORT jboolean JNICALL Java_lantabex_ocr_passport_PassportOCRManager_processPassportOCR(JNIEnv *env, jclass c,
        jobject frame, jobject result, jint orientation, jobject manager) {
    return processWith(env, "processPassportOCR", frame, result, orientation, manager);
}

JNIEXPORT void JNICALL Java_lantabex_ocr_passport_PassportOCRManager_deallocPassportOCR(JNIEnv *env, jclass c) {
    run(env, "deallocPassportOCR");
}

JNIEXPORT void JNICALL Java_lantabex_ocr_passport_PassportOCRManager_clearResults(JNIEnv *env, jclass c) {
    run(env, "clearResults");
}

JNIEXPORT void JNICALL Java_lantabex_ocr_passport_PassportOCRManager_processPassportOCRForDebug(JNIEnv *env, jclass c,
        jobject frame, jint orientation, jstring path, jstring phone, jobject manager) {
}

/* Credit card */

JNIEXPORT void JNICALL Java_lantabex_ocr_creditcard_CreditCardOCRManager_initGPUCreditCardOCR(JNIEnv *env, jclass c) {
    run(env, "initGPUCreditCardOCR");
}

JNIEXPORT void JNICALL Java_lantabex_ocr_creditcard_CreditCardOCRManager_initCreditCardOCR(JNIEnv *env, jclass c,
        jobject manager) {
    runWith(env, "initCreditCardOCR", manager);
}

JNIEXPORT void JNICALL Java_lantabex_ocr_creditcard_CreditCardOCRManager_deallocCreditCardOCR(JNIEnv *env, jclass c) {
    run(env, "deallocCreditCardOCR");
}

JNIEXPORT void JNICALL Java_lantabex_ocr_creditcard_CreditCardOCRManager_processCreditCardOCR(JNIEnv *env, jclass c,
        jobject frame, jobject result, jint angle, jobject manager) {
    jmethodID m = method(env, "processCreditCardOCR", "(" FRAME OBJ "I" OBJ ")V");
    if (m) (*env)->CallStaticVoidMethod(env, engine, m, frame, result, angle, manager);
}

JNIEXPORT void JNICALL Java_lantabex_ocr_creditcard_CreditCardOCRManager_cleanResultsCreditCardOCR(JNIEnv *env,
        jclass c) {
    run(env, "cleanResultsCreditCardOCR");
}

/* Cheque */

JNIEXPORT void JNICALL Java_lantabex_ocr_cheque_ChequeOCRManager_initChequeOCR(JNIEnv *env, jclass c, jobject manager) {
    runWith(env, "initChequeOCR", manager);
}

JNIEXPORT jboolean JNICALL Java_lantabex_ocr_cheque_ChequeOCRManager_processChequeOCR(JNIEnv *env, jclass c,
        jobject frame, jint angle, jboolean front, jobject result) {
    jmethodID m = method(env, "processChequeOCR", "(" FRAME "IZ" OBJ ")Z");
    return m ? (*env)->CallStaticBooleanMethod(env, engine, m, frame, angle, front, result) : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_lantabex_ocr_cheque_ChequeOCRManager_cleanResultsChequeOCR(JNIEnv *env, jclass c) {
    run(env, "cleanResultsChequeOCR");
}

JNIEXPORT void JNICALL Java_lantabex_ocr_cheque_ChequeOCRManager_deallocChequeOCR(JNIEnv *env, jclass c) {
    run(env, "deallocChequeOCR");
}

/* Face */

JNIEXPORT void JNICALL Java_lantabex_ocr_face_FaceOCRManager_dealloc(JNIEnv *env, jclass c) {
    run(env, "faceDealloc");
}

JNIEXPORT jboolean JNICALL Java_lantabex_ocr_face_FaceOCRManager_findFaceImage(JNIEnv *env, jclass c, jobject input,
        jobject output, jobject manager) {
    jmethodID m = method(env, "faceFind", "(" FRAME FRAME OBJ ")Z");
    return m ? (*env)->CallStaticBooleanMethod(env, engine, m, input, output, manager) : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_lantabex_ocr_face_FaceOCRManager_init(JNIEnv *env, jclass c, jobject manager,
        jstring a, jstring b, jstring d, jstring e, jstring f, jstring g) {
    runWith(env, "faceInit", manager);
}

JNIEXPORT jboolean JNICALL Java_lantabex_ocr_face_FaceOCRManager_process(JNIEnv *env, jclass c, jobject frame,
        jobject output, jint angle, jobject manager) {
    jmethodID m = method(env, "faceProcess", "(" FRAME FRAME "I" OBJ ")Z");
    return m ? (*env)->CallStaticBooleanMethod(env, engine, m, frame, output, angle, manager) : JNI_FALSE;
}
