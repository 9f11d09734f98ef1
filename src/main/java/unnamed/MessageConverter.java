/*
 * Maps events between the network and local forms, copying the id and both sizes and translating
 * the direction type; an event that is already of the requested kind is returned as is.
 */
package unnamed;

/**
 * Converts between network events and local events.
 */
public final class MessageConverter {
    
    /**
     * Converts an event into a network event
     */
    public static NetworkEvent toNetworkEvent(Event event) {
        Preconditions.checkNotNull(event);
        
        if (event instanceof NetworkEvent) {
            return (NetworkEvent) event;
        }
        
        // Any event that is not a NetworkEvent is taken to be a LocalEvent; another subtype would
        // fail this cast. Only RECV maps to RECEIVED, and every other local type becomes SENT.
        LocalEvent localEvent = (LocalEvent) event;
        NetworkEvent.Type networkType = (localEvent.getType() == LocalEvent.Type.RECV)
                ? NetworkEvent.Type.RECEIVED : NetworkEvent.Type.SENT;
        NetworkEvent.Builder builder = NetworkEvent.builder(networkType, localEvent.getId());
        builder.setUncompressedSize(localEvent.getUncompressedSize());
        builder.setCompressedSize(localEvent.getCompressedSize());
        return builder.build();
    }
    
    /**
     * Converts an event into a local event
     */
    public static LocalEvent toLocalEvent(Event event) {
        Preconditions.checkNotNull(event);
        
        if (event instanceof LocalEvent) {
            return (LocalEvent) event;
        }
        
        NetworkEvent networkEvent = (NetworkEvent) event;
        // Only RECEIVED maps to RECV; every other network type becomes SENT.
        LocalEvent.Type localType = (networkEvent.getType() == NetworkEvent.Type.RECEIVED)
                ? LocalEvent.Type.RECV : LocalEvent.Type.SENT;
        LocalEvent.Builder builder = LocalEvent.builder(localType, networkEvent.getId());
        builder.setUncompressedSize(networkEvent.getUncompressedSize());
        builder.setCompressedSize(networkEvent.getCompressedSize());
        return builder.build();
    }
}
