/*
 * Holds a single shared set of cheque scan results: JPEG bytes of the cropped front, back and
 * number-line images, the number-line text blocks, per-character blocks, a minimum correlation and
 * an OCR flag. Callers reach it only through sharedData(), fill it with the update methods and
 * read it back with the getters, and clearResult() resets most of it.
 */
package lantabex.control.models;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class SNChequeData {

  private SNChequeData() {
  }

  /**
   * Created eagerly when the class loads, so sharedData() never returns null.
   */
  private static SNChequeData chequeData = new SNChequeData();

  private byte[] chequeFrontCroppedImageByteArray;

  private byte[] chequeBackCroppedImageByteArray;

  private byte[] chequeNumberLineImageByteArray;

  private ArrayList<String> numberlineBlock;

  private float minimumCorrelation;

  private boolean isOCR = true;

  private ArrayList<ArrayList<SNCharacter>> blocksCharacterArray;

  public static SNChequeData sharedData() {
    return chequeData;
  }

  /**
   * minimumCorrelation is left as it was, while isOCR goes back to its default of true.
   */
  public void clearResult() {
    chequeFrontCroppedImageByteArray = null;
    chequeBackCroppedImageByteArray = null;
    chequeNumberLineImageByteArray = null;
    numberlineBlock = null;
    blocksCharacterArray = null;
    isOCR = true;
  }

  /**
   * Returns the stored list itself, so changes the caller makes show up in the shared instance.
   */
  public ArrayList<ArrayList<SNCharacter>> getBlocksCharacterArray() {
    return blocksCharacterArray;
  }

  public byte[] getChequeBackCroppedImageByteArray() {
    return chequeBackCroppedImageByteArray;
  }

  public byte[] getChequeFrontCroppedImageByteArray() {
    return chequeFrontCroppedImageByteArray;
  }

  public byte[] getChequeNumberLineImageByteArray() {
    return chequeNumberLineImageByteArray;
  }

  public boolean getIsOCR() {
    return isOCR;
  }

  public float getMinimumCorrelation() {
    return minimumCorrelation;
  }

  public ArrayList<String> getNumberlineBlock() {
    return numberlineBlock;
  }

  public void updateBlocksCharacterArray(ArrayList<ArrayList<SNCharacter>> blocksCharacterArray) {
    this.blocksCharacterArray = blocksCharacterArray;
  }

  /**
   * Compresses to JPEG at quality 90 and then recycles the bitmap, so the caller must not draw or
   * read the passed bitmap afterward.
   */
  public void updateChequeBackCroppedImage(Bitmap value) {
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    value.compress(Bitmap.CompressFormat.JPEG, 90, stream);
    chequeBackCroppedImageByteArray = stream.toByteArray();
    value.recycle();
  }

  /**
   * Works like the back-image update, including recycling the passed bitmap.
   */
  public void updateChequeFrontCroppedImage(Bitmap value) {
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    value.compress(Bitmap.CompressFormat.JPEG, 90, stream);
    chequeFrontCroppedImageByteArray = stream.toByteArray();
    value.recycle();
  }

  /**
   * Works like the back-image update, including recycling the passed bitmap.
   */
  public void updateChequeNumberLineImage(Bitmap value) {
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    value.compress(Bitmap.CompressFormat.JPEG, 90, stream);
    chequeNumberLineImageByteArray = stream.toByteArray();
    value.recycle();
  }

  public void updateIsOCR(boolean value) {
    isOCR = value;
  }

  public void updateMinimumCorrelation(float value) {
    minimumCorrelation = value;
  }

  /**
   * Keeps the given reference as is, and null is accepted.
   */
  public void updateNumberLineBlock(ArrayList<String> value) {
    numberlineBlock = value;
  }
}
