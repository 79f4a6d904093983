/*
 * Receives a start call and a render target to attach.
 */
package app.component;

public interface PlaybackListener {

	void start();

	void attach(player.RenderTarget target);
}
