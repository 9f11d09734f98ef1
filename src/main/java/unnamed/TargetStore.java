/*
 * Contract for storing target query data, the document keys bound to each target id, and a resume
 * token. It offers lookups by Query and by target id.
 */
package unnamed;

interface TargetStore {
    void addTargetData(QueryData targetData);

    void removeTargetData(QueryData targetData);

    int getSize();

    QueryData getQueryDataFor(Query query);

    void addKeys(com.google.firebase.database.collection.e<DocumentKey> keys, int targetId);

    void removeKeys(com.google.firebase.database.collection.e<DocumentKey> keys, int targetId);

    com.google.firebase.database.collection.e<DocumentKey> getKeysForTarget(int targetId);

    void setResumeToken(VersionStamp token);

    VersionStamp getResumeToken();
}
