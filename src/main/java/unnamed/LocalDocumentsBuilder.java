/*
 * Builds the local view of documents by reading cached entries from a DocumentCache and replaying
 * mutation batches from a MutationBatchStore over them. Single keys, key sets and queries each
 * fetch their batches from that store. The batches are applied in list order, so later batches see
 * the results of earlier ones. Query results keep only Document entries; key-set lookups fill any
 * entry still null with a MissingDocument.
 */
package unnamed;

import com.google.firebase.database.collection.c;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class LocalDocumentsBuilder {
    private final DocumentCache documentStore;
    private final MutationBatchStore viewCalculator;

    LocalDocumentsBuilder(DocumentCache documentStore, MutationBatchStore viewCalculator) {
        this.documentStore = documentStore;
        this.viewCalculator = viewCalculator;
    }

    /**
     * Starts from the cached matches and applies every mutation in each batch whose key lies under
     * the query path. It then drops entries the query no longer matches.
     */
    private c<DocumentKey, Document> computeLocalDocs(Query query) {
        c<DocumentKey, Document> docs = this.documentStore.getMatching(query);
        List<MutationBatch> batches = this.viewCalculator.batchesForQuery(query);
        c<DocumentKey, Document> result = docs;
        for (MutationBatch batch : batches) {

            Iterator<Mutation> mutations = batch.getMutations().iterator();

            while(mutations.hasNext()) {
                Mutation mutation = mutations.next();
                if (query.getPath().isParentOf(mutation.getKey().getPath())) {
                    DocumentKey docKey = mutation.getKey();
                    DocumentEntry oldDoc = result.c(docKey);
                    // A mutation that yields a Document replaces the entry; any other result
                    // removes the key.
                    DocumentEntry newDoc = mutation.applyLocally(oldDoc, oldDoc, batch.getWriteTime());
                    if (newDoc instanceof Document) {
                        result = result.a(docKey, (Document) newDoc);
                    } else {
                        result = result.remove(docKey);
                    }
                }
            }
        }
        // The loop walks the map as it stood when the loop began; each removal reassigns result
        // instead.
        for (Map.Entry<DocumentKey, Document> entry : result) {
            if (!query.matches(entry.getValue())) {
                result = result.remove(entry.getKey());
            }
        }
        return result;
    }

    DocumentEntry getDocument(DocumentKey key) {
        return this.applyMutations(key, this.viewCalculator.batchesForKey(key));
    }

    /**
     * Starts from the cached entry and lets each batch in turn produce the next state.
     */
    private DocumentEntry applyMutations(DocumentKey key, List<MutationBatch> batches) {
        DocumentEntry document = this.documentStore.get(key);

        for (MutationBatch batch : batches) {
            document = batch.applyTo(key, document);
        }

        return document;
    }

    /**
     * Changes the values of the given map through setValue and returns that same map.
     */
    private Map<DocumentKey, DocumentEntry> applyMutationsToMap(Map<DocumentKey, DocumentEntry> documentsMap, List<MutationBatch> batches) {
        for (Map.Entry<DocumentKey, DocumentEntry> entry : documentsMap.entrySet()) {
            DocumentEntry document = entry.getValue();
            for (MutationBatch batch : batches) {
                document = batch.applyTo(entry.getKey(), document);
            }
            entry.setValue(document);
        }
        return documentsMap;
    }

    c<DocumentKey, DocumentEntry> getDocumentsByKeys(Iterable<DocumentKey> iterable) {
        Map<DocumentKey, DocumentEntry> documents = this.documentStore.getAll(iterable);
        return toDocumentMap(documents);
    }

    /**
     * The caller's map is changed in place before the result is built. An entry that is still null
     * after all batches becomes a MissingDocument with VersionStamp.NONE.
     */
    c<DocumentKey, DocumentEntry> toDocumentMap(Map<DocumentKey, DocumentEntry> documents) {
        c<DocumentKey, DocumentEntry> result = DocumentCollections.emptyEntries();

        List<MutationBatch> batches = this.viewCalculator.batchesForKeys(documents.keySet());
        applyMutationsToMap(documents, batches);

        for (Map.Entry<DocumentKey, DocumentEntry> entry : documents.entrySet()) {
            DocumentKey key = entry.getKey();
            DocumentEntry document = entry.getValue();
            if (document == null) {
                document = new MissingDocument(key, VersionStamp.NONE, false);
            }
            result = result.a(key, document);
        }
        return result;
    }

    c<DocumentKey, Document> getDocumentsForQuery(Query query) {
        ResourcePath path = query.getPath();
        // A path naming a single document is read by key; any other path is treated as a
        // collection query.
        return DocumentKey.isDocumentPath(path) ? this.getDocumentsAtPath(path) : this.computeLocalDocs(query);
    }

    private c<DocumentKey, Document> getDocumentsAtPath(ResourcePath path) {
        c<DocumentKey, Document> result = DocumentCollections.emptyDocuments();
        DocumentKey key = DocumentKey.fromPath(path);
        DocumentEntry document = this.getDocument(key);
        // Yields at most one entry, and none unless the key resolves to a Document.
        return document instanceof Document ? result.a(document.getKey(), (Document)document) : result;
    }
}
