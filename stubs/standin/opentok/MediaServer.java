/*
 * Stand-in for OpenTok's media servers: the rooms (one per OpenTok session id) that devices and
 * agent consoles connect to. A room holds the connections of its participants and the streams they
 * publish, and tells every participant when another one's connection or stream comes or goes. The
 * device's video engine stand-in (com.opentok.android.v3) joins rooms through it; the live-agent
 * pod stand-in joins the agent's console when the agent accepts a session (agentJoins), and takes
 * it out when the agent ends it (agentLeaves).
 */
package standin.opentok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class MediaServer {

    /** One participant of a room: told of the others' connections and streams. */
    public interface Participant {
        void connectionCreated(Member member);

        void connectionDestroyed(Member member);

        void streamCreated(PublishedStream stream);

        void streamDestroyed(PublishedStream stream);

        void signalReceived(Member from, String type, String data);
    }

    /** A participant's connection to a room. */
    public static final class Member {
        public final String connectionId = UUID.randomUUID().toString();
        public final String data;
        public final long creationTime = System.currentTimeMillis();
        final Participant participant;

        Member(String data, Participant participant) {
            this.data = data;
            this.participant = participant;
        }
    }

    /** A stream published in a room by one of its members. */
    public static final class PublishedStream {
        public final String streamId = UUID.randomUUID().toString();
        public final Member owner;
        public final String name;
        public final boolean screen;
        public final long creationTime = System.currentTimeMillis();
        private volatile int width;
        private volatile int height;

        PublishedStream(Member owner, String name, boolean screen, int width, int height) {
            this.owner = owner;
            this.name = name;
            this.screen = screen;
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        /** The publisher's frames set the stream's video size. */
        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private static final Map<String, Room> ROOMS = new ConcurrentHashMap<>();

    private MediaServer() {
    }

    /** A room by its OpenTok session id; made on first use, dropped when its last member leaves. */
    static synchronized Room room(String sessionId) {
        Room room = ROOMS.get(sessionId);
        if (room == null) {
            room = new Room(sessionId);
            ROOMS.put(sessionId, room);
        }
        return room;
    }

    public static Member join(String sessionId, String data, Participant participant) {
        return room(sessionId).join(data, participant);
    }

    public static void leave(String sessionId, Member member) {
        Room room = ROOMS.get(sessionId);
        if (room != null && room.leave(member)) {
            synchronized (MediaServer.class) {
                ROOMS.remove(sessionId, room);
            }
        }
    }

    public static PublishedStream publish(String sessionId, Member member, String name, boolean screen, int width, int height) {
        return room(sessionId).publish(member, name, screen, width, height);
    }

    public static void unpublish(String sessionId, PublishedStream stream) {
        Room room = ROOMS.get(sessionId);
        if (room != null) {
            room.unpublish(stream);
        }
    }

    /** The members now connected to a session's room. */
    public static List<Member> members(String sessionId) {
        Room room = ROOMS.get(sessionId);
        return room == null ? new ArrayList<Member>() : room.members();
    }

    /** The streams now published in a session's room. */
    public static List<PublishedStream> streams(String sessionId) {
        Room room = ROOMS.get(sessionId);
        return room == null ? new ArrayList<PublishedStream>() : room.streams();
    }

    /** A signal to one member of the room, or to all of them (to is null), the sender too. */
    public static void signal(String sessionId, Member from, Member to, String type, String data) {
        Room room = ROOMS.get(sessionId);
        if (room != null) {
            room.signal(from, to, type, data);
        }
    }

    /**
     * The agent's console joins the session's room and publishes the agent's camera. The console
     * is a member with no participant: it hears nothing back.
     */
    public static Member agentJoins(String sessionId, String agentName) {
        Member agent = join(sessionId, "agent:" + agentName, null);
        publish(sessionId, agent, agentName, false, 640, 480);
        return agent;
    }

    /** The agent's console leaves the session's room: its stream and connection go. */
    public static void agentLeaves(String sessionId) {
        for (Member member : members(sessionId)) {
            if (member.participant == null) {
                leave(sessionId, member);
            }
        }
    }

    static final class Room {
        final String sessionId;
        private final List<Member> mMembers = new ArrayList<>();
        private final List<PublishedStream> mStreams = new ArrayList<>();

        Room(String sessionId) {
            this.sessionId = sessionId;
        }

        synchronized List<Member> members() {
            return new ArrayList<>(mMembers);
        }

        synchronized List<PublishedStream> streams() {
            return new ArrayList<>(mStreams);
        }

        void signal(Member from, Member to, String type, String data) {
            for (Member other : members()) {
                if ((to == null || other == to) && other.participant != null) {
                    other.participant.signalReceived(from, type, data);
                }
            }
        }

        Member join(String data, Participant participant) {
            Member member = new Member(data, participant);
            List<Member> others;
            synchronized (this) {
                others = new ArrayList<>(mMembers);
                mMembers.add(member);
            }
            for (Member other : others) {
                if (other.participant != null) {
                    other.participant.connectionCreated(member);
                }
            }
            return member;
        }

        /** True when the room is now empty. */
        boolean leave(Member member) {
            List<PublishedStream> gone = new ArrayList<>();
            synchronized (this) {
                if (!mMembers.remove(member)) {
                    return mMembers.isEmpty();
                }
                for (PublishedStream stream : mStreams) {
                    if (stream.owner == member) {
                        gone.add(stream);
                    }
                }
                mStreams.removeAll(gone);
            }
            for (PublishedStream stream : gone) {
                tellOthers(member, stream, false);
            }
            for (Member other : members()) {
                if (other.participant != null) {
                    other.participant.connectionDestroyed(member);
                }
            }
            synchronized (this) {
                return mMembers.isEmpty();
            }
        }

        PublishedStream publish(Member member, String name, boolean screen, int width, int height) {
            PublishedStream stream = new PublishedStream(member, name, screen, width, height);
            synchronized (this) {
                mStreams.add(stream);
            }
            tellOthers(member, stream, true);
            return stream;
        }

        void unpublish(PublishedStream stream) {
            synchronized (this) {
                if (!mStreams.remove(stream)) {
                    return;
                }
            }
            tellOthers(stream.owner, stream, false);
        }

        private void tellOthers(Member from, PublishedStream stream, boolean created) {
            for (Member other : members()) {
                if (other != from && other.participant != null) {
                    if (created) {
                        other.participant.streamCreated(stream);
                    } else {
                        other.participant.streamDestroyed(stream);
                    }
                }
            }
        }
    }
}
