/*
 * Seeks to a millisecond position, reads frames into decoder buffers, and sets samples.
 */
package app.component;

public interface SeekHandler {

	void seekTo(long positionMs);

	boolean readFrame(InputBuffer decoderInputBuffer, long nextTimeStampUs);

	void setSample(int trackIndex, long timeUs);
}
