/*
 * Lazily builds and caches the gRPC method descriptors for the two bidirectional streaming calls,
 * Listen and Write, and creates stubs over a Channel. Each getter uses double-checked locking on a
 * volatile static field, so a descriptor is built at most once, and it is shared by all callers
 * after that. Its marshallers are created from the message default instances. Stubs can only be
 * made through newStub or through build, which the AbstractStub base calls to produce copies with
 * other CallOptions.
 */
package unnamed;

/**
 * Method descriptors and stub for the Firestore gRPC service.
 */
public final class FirestoreStubs {

  private FirestoreStubs() {}

  // Static method descriptors that strictly reflect the proto.
  public static MethodDescriptor<ListenRequest, ListenResponse> getListenMethod() {
    // The volatile field is read once into a local, so the common path after initialization costs
    // one volatile read and takes no lock.
    MethodDescriptor<ListenRequest, ListenResponse> listenMethod = FirestoreStubs.listenMethod;
    if (listenMethod == null) {
      synchronized (FirestoreStubs.class) {
        // Another thread may have built the descriptor while this one waited for the lock, so the
        // field is checked again.
        listenMethod = FirestoreStubs.listenMethod;
        if (listenMethod == null) {
          // The field is written only after build() returns, and the write is volatile, so other
          // threads see either null or a fully built descriptor.
          FirestoreStubs.listenMethod = listenMethod =
              MethodDescriptor.<ListenRequest, ListenResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("google.firestore.v1.Firestore", "Listen"))
              .a(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(ListenRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(ListenResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return listenMethod;
  }

  /**
   * Without volatile, the unlocked first read in getListenMethod could see a partly constructed
   * descriptor.
   */
  private static volatile MethodDescriptor<ListenRequest, ListenResponse> listenMethod;

  public static MethodDescriptor<WriteRequest, WriteResponse> getWriteMethod() {
    MethodDescriptor<WriteRequest, WriteResponse> writeMethod = FirestoreStubs.writeMethod;
    if (writeMethod == null) {
      synchronized (FirestoreStubs.class) {
        writeMethod = FirestoreStubs.writeMethod;
        if (writeMethod == null) {
          FirestoreStubs.writeMethod = writeMethod =
              MethodDescriptor.<WriteRequest, WriteResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("google.firestore.v1.Firestore", "Write"))
              .a(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(WriteRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(WriteResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return writeMethod;
  }

  private static volatile MethodDescriptor<WriteRequest, WriteResponse> writeMethod;

  public static FirestoreStub newStub(Channel channel) {
    return new FirestoreStub(channel);
  }

  public static final class FirestoreStub extends AbstractStub<FirestoreStub> {
    private FirestoreStub(Channel channel) {
      super(channel);
    }

    private FirestoreStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected FirestoreStub build(Channel channel, CallOptions callOptions) {
      return new FirestoreStub(channel, callOptions);
    }
  }
}
