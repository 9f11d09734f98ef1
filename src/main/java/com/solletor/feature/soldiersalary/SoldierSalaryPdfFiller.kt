/*
 * Fills a bundled soldier salary PDF form by drawing text and signature images straight onto its
 * first page, at the positions of the form's fields. loadForm must run first: it copies the asset
 * that matches the service type into app storage, opens it, and sets the form, the Arial font and
 * the font size that the setters share. Each setter writes a group of fields and logs failures
 * instead of rethrowing them. save writes the document to the details path or the signed path and
 * closes it, so loadForm is needed again before another fill.
 */
package com.solletor.feature.soldiersalary

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.support.v4.content.ContextCompat
import com.solletor.R
import com.solletor.feature.soldiersalary.SoldierSalaryAddressPresenter.SoldierAddress
import com.solletor.feature.soldiersalary.SoldierSalaryIntroFragment.ServiceType
import org.apache.pdfbox.pdmodel.PDDocument as PdfDocument
import org.apache.pdfbox.pdmodel.PDPageContentStream as PdfContentStream
import org.apache.pdfbox.pdmodel.font.PDFont as PdfFont
import org.apache.pdfbox.pdmodel.font.PDType0Font as PdfFontFactory
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm as AcroForm
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField as SignatureField
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField as TextField
import timber.log.Timber
import unnamed.FileUtils
import java.awt.image.BufferedImage
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class SoldierSalaryPdfFiller @Inject constructor(private val context: Context) {

    /**
     * Set by loadForm to 25 for the mandatory form and 10 for the other one; fillTextField scales
     * glyph widths and heights by it.
     */
    private var fontSize: Float = 10f

    private var document: PdfDocument? = null
    private var form: AcroForm? = null
    private var font: PdfFont? = null

    /**
     * Fixed output paths in app storage that save writes to, exposed so callers can find the
     * result.
     */
    val signedPdfPath = File(context.filesDir, "SalarySigned.pdf").absolutePath!!
    val filledPdfPath = File(context.filesDir, "SalaryFilled.pdf").absolutePath!!

    // PDFBox reads its own resources from its jar, so nothing is set up before the first load.

    private fun loadSignatureBitmap(): Bitmap {
        return (ContextCompat.getDrawable(context, R.drawable.bank_signature) as BitmapDrawable).bitmap
    }

    fun loadForm(serviceType: ServiceType) {
        // The two branches differ only in the font size and in which asset is copied before
        // loading.
        document = when (serviceType) {
            ServiceType.MANDATORY -> {
                fontSize = 25f
                File(context.filesDir, "MandatorySoldierForm.pdf").apply {
                    val inputStream = context.assets.open("MandatorySoldierForm.pdf")
                    FileUtils.copy(inputStream, this)
                }.run { PdfDocument.load(this) }
            }
            ServiceType.NON_MANDATORY -> {
                fontSize = 10f
                File(context.filesDir, "NonMandatorySoldierForm.pdf").apply {
                    val inputStream = context.assets.open("NonMandatorySoldierForm.pdf")
                    FileUtils.copy(inputStream, this)
                }.run { PdfDocument.load(this) }
            }
        }
        form = document?.documentCatalog?.acroForm
        // Asks viewers to regenerate field appearances; the values here are drawn as page content,
        // not stored in the fields.
        form?.setNeedAppearances(true)
        // The font is loaded against this document, so it is loaded again whenever loadForm opens
        // a new one.
        font = PdfFontFactory.load(document, context.assets.open("fonts/arial.ttf"))
    }

    fun setBankInfo(accountNumber: String) {
        try {
            // Each character goes into its own box, named by its position: account number 1234
            // fills AN0 to AN3 with one digit each.
            accountNumber.forEachIndexed { index, c -> fillTextField("AN$index", c.toString()) }
            // Right-to-left text is reversed before drawing, because showText lays glyphs out in
            // string order from left to right.
            fillTextField("BankNameAndNumber", "אופק".reversed() + " - 10")
            fillTextField("BranchNameAndNumber", "תמר".reversed() + " - 601")
            // Today's date, as two-digit day, month and year separated by slashes.
            fillTextField("SignatureDate", SimpleDateFormat("dd/MM/yy", Locale.UK).format(Date()))
        } catch (e: Exception) {
            Timber.e(e, "Failed setting Bank Info - Soldier salary pdf")
        }
    }

    fun setPersonalId(militaryPersonalId: String) {
        try {
            // The same id fills the per-character PN boxes and, whole, the signature block.
            militaryPersonalId.forEachIndexed { index, c -> fillTextField("PN$index", c.toString()) }
            fillTextField("SignaturePersonalNumber", militaryPersonalId)
        } catch (e: Exception) {
            Timber.e(e, "Failed setting Id - Soldier salary pdf")
        }
    }

    fun setAddress(address: SoldierAddress) {
        try {
            // fillTextField skips null address parts. Street and city are reversed for
            // right-to-left drawing, while the numbers are kept as given.
            fillTextField("Street", address.street?.reversed())
            fillTextField("HouseNumber", address.houseNumber)
            fillTextField("City", address.city?.reversed())
            fillTextField("ZipCode", address.zipCode)
        } catch (e: Exception) {
            Timber.e(e, "Failed setting Address - Soldier salary pdf")
        }
    }

    fun setPersonalInfo(
        serviceType: ServiceType,
        firstName: String,
        lastName: String,
        idNumber: String,
        phoneNumber: String,
        role: String,
        unit: String
    ) {
        try {
            fillTextField("FirstName", firstName.reversed())
            fillTextField("LastName", lastName.reversed())
            fillTextField("SignatureFullName", "${firstName.reversed()} ${lastName.reversed()}")
            idNumber.forEachIndexed { index, c -> fillTextField("ID$index", c.toString()) }
            // The mandatory form takes the role and unit and ignores the phone number; the
            // non-mandatory form takes the phone number instead.
            when (serviceType) {
                ServiceType.MANDATORY -> {
                    fillTextField("RoleName", role.reversed())
                    fillTextField("UnitName", unit.reversed())
                }
                ServiceType.NON_MANDATORY -> {
                    fillTextField("PhoneNumber", phoneNumber)
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed setting Personal Info - Soldier salary pdf")
        }
    }

    fun setSignatures(serviceType: ServiceType, signature: Bitmap) {
        try {
            drawSignature(serviceType, "Signature", signature)
            // The bank signature comes from a bundled drawable, not from the user.
            drawSignature(serviceType, "BankSignature", loadSignatureBitmap())
            if (serviceType == ServiceType.NON_MANDATORY) {
                drawSignature(serviceType, "SecondSignature", signature)
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed setting Signatures - Soldier salary pdf")
        }
    }

    private fun fillTextField(fieldName: String, value: String?) {
        value ?: return
        // Opens a new appending, uncompressed content stream on page 0 for each field, so earlier
        // drawings stay beneath it.
        val fillContentStream = PdfContentStream(document, document?.getPage(0), true, false)
        // A name missing from the form makes this cast throw, which the public setters catch and
        // log.
        val field = form?.getField(fieldName) as TextField
        val widget = field.widgets[0]

        val rect = widget.rectangle
        // Font metrics are in 1/1000 text space units
        val valueWidth = font!!.getStringWidth(value) / 1000 * fontSize
        val heightWidth = font!!.fontDescriptor.fontBoundingBox.height / 1000 * fontSize

        fillContentStream.beginText()
        fillContentStream.setFont(font, fontSize)
        // Center the value inside the field's rectangle
        fillContentStream.newLineAtOffset(
            rect.lowerLeftX + (rect.width - valueWidth) / 2,
            rect.lowerLeftY - ((rect.height - heightWidth) / 2) + 1
        )
        fillContentStream.showText(value)
        fillContentStream.endText()
        fillContentStream.close()
    }

    private fun drawSignature(serviceType: ServiceType, fieldName: String, bitmap: Bitmap) {
        // Same lookup and throwing rule as fillTextField, but for signature fields.
        val field = form?.getField(fieldName) as SignatureField
        val widget = field.widgets[0]
        val rect = widget.rectangle
        val document = this.document
        val pdImageXObject = LosslessFactory.createFromImage(document, bitmap.toBufferedImage())
        val fillContentStream = PdfContentStream(document, this.document?.getPage(0), true, false)
        // The image size in points depends on the form and the field: a mandatory Signature is
        // drawn 170 by 18 from the field's lower-left corner. Names that match no case draw
        // nothing.
        when (serviceType) {
            ServiceType.MANDATORY -> when (fieldName) {
                "Signature" -> fillContentStream.drawImage(pdImageXObject, rect.lowerLeftX, rect.lowerLeftY, 170f, 18f)
                "BankSignature" -> fillContentStream.drawImage(pdImageXObject, rect.lowerLeftX, rect.lowerLeftY, 300f, 30f)
            }
            ServiceType.NON_MANDATORY -> when (fieldName) {
                "Signature" -> fillContentStream.drawImage(pdImageXObject, rect.lowerLeftX, rect.lowerLeftY, 100f, 18f)
                "BankSignature" -> fillContentStream.drawImage(pdImageXObject, rect.lowerLeftX, rect.lowerLeftY, 200f, 22f)
                "SecondSignature" -> fillContentStream.drawImage(pdImageXObject, rect.lowerLeftX, rect.lowerLeftY, 100f, 13f)
            }
        }
        fillContentStream.close()
    }

    fun save(fillingType: FillingType) {
        // DETAILS and SIGNATURE choose between the two fixed paths, so each save replaces the
        // previous file of that kind.
        val destination = when (fillingType) {
            FillingType.DETAILS -> filledPdfPath
            FillingType.SIGNATURE -> signedPdfPath
        }
        this.document?.save(destination)
        this.document?.close()
    }

    enum class FillingType { DETAILS, SIGNATURE }

    companion object
}

/**
 * The same pixels, with their alpha, as the image type that PDFBox draws from.
 */
private fun Bitmap.toBufferedImage(): BufferedImage {
    // getPixels gives unpremultiplied ARGB ints row by row with stride width, the same layout
    // TYPE_INT_ARGB stores, so setRGB copies them unchanged; a 3 by 2 bitmap needs 6 ints.
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    val image = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
    image.setRGB(0, 0, width, height, pixels, 0, width)
    return image
}
