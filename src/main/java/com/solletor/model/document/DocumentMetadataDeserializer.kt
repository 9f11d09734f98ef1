/*
 * Builds a DocumentMetadata from a JSON object for Gson. documentId and timeStamp must be present.
 * The four optional text fields become null when they cannot be read. The tab string is mapped
 * onto DocumentTab, with GENERAL whenever it is absent or unknown.
 */
package com.solletor.model.document

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class DocumentMetadataDeserializer : JsonDeserializer<DocumentMetadata> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DocumentMetadata {

        val jsonObject = json.asJsonObject
        // JsonObject.get returns null for an absent key, so a missing documentId throws here,
        // outside any catch, and deserialization fails.
        val documentId = jsonObject.get("documentId").asString

        // An absent key makes asString run on null, and a JSON null makes JsonNull.asString throw;
        // either way the catch turns the field into null.
        val documentCategory = try {
            jsonObject.get("documentCategory").asString
        } catch (e: Exception) {
            null
        }

        val documentSubject = try {
            jsonObject.get("documentSubject").asString
        } catch (e: Exception) {
            null
        }

        val documentName = try {
            jsonObject.get("documentName").asString
        } catch (e: Exception) {
            null
        }

        // timeStamp is required like documentId and is kept as raw text for
        // DocumentMetadata.getTime to convert.
        val timeStamp = jsonObject.get("timeStamp").asString
        val displayName = try {
            jsonObject.get("displayName").asString
        } catch (e: Exception) {
            null
        }

        val documentTab = try {
            jsonObject.get("tab").asString.let {
                if (it != null)
                    // The match is exact and case-sensitive: "ft" gives FT, but "Invest" or "FT"
                    // fall to GENERAL.
                    when (it) {
                        "invest" -> DocumentTab.INVEST
                        "ft" -> DocumentTab.FT
                        "general" -> DocumentTab.GENERAL
                        else -> DocumentTab.GENERAL
                    }
                else
                    DocumentTab.GENERAL
            }
        } catch (e: Exception) {
            // A missing or JSON-null tab throws above and lands here, giving the same GENERAL
            // default as the constructor.
            DocumentTab.GENERAL
        }

        return DocumentMetadata(
                documentId = documentId,
                documentCategory = documentCategory,
                documentSubject = documentSubject,
                documentName = documentName,
                timeStamp = timeStamp,
                displayName = displayName,
                tab = documentTab
        )
    }
}
