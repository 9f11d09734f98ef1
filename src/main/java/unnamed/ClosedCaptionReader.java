/*
 * Creates one caption output track per given format, then passes the caption data of each video
 * sample to all of those tracks. initTracks must run before consumeSamples, because it fills the
 * trackOutputs array that consumption writes into; until then every slot is null.
 */
package unnamed;

import com.google.android.exoplayer2.n;

import java.util.List;

final class ClosedCaptionReader {
   private final List<n> formats;
   private final TrackOutput[] trackOutputs;

   public ClosedCaptionReader(List<n> video_formats) {
      this.formats = video_formats;
      trackOutputs = new TrackOutput[video_formats.size()];
   }

   public void initTracks(ExtractorOutput output, PayloadReader.TrackIdGenerator id) {
      for (int i = 0; i < trackOutputs.length; ++i) {
          // Each track gets a fresh id from the generator before the output track is requested.
          id.generateNewId();
          TrackOutput caption_output = output.track(id.getTrackId(), 3);

          n currentFormat = formats.get(i);
          String mimeType = currentFormat.m0;
          // Only the two caption mime types pass; any other fails here before the track gets a
          // format.
          Assertions.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType),
                  "Invalid closed caption mime type provided: " + mimeType);

          String caption_language = currentFormat.c;
          // Without a language on the format, the generator's format id is used in its place.
          if (caption_language == null) {
              caption_language = id.getFormatId();
          }
          caption_output.format(n.a(caption_language,
                  mimeType, null, -1, currentFormat.E0, currentFormat.F0, currentFormat.G0, null));
          trackOutputs[i] = caption_output;
      }

   }

   public void consumeSamples(long sample_time, ByteReader video_sample) {
       CaptionUtil.consume(sample_time, video_sample, trackOutputs);
   }
}
