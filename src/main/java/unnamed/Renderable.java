/*
 * Render lifecycle: prepare with a state, draw per frame, then clean up.
 */
package unnamed;

public interface Renderable
{
	void prepare(final RenderState p0);

	void draw(final RenderState p0, final MapView2 p1, final DrawParams p2);

	void cleanup(final RenderState p0);
}
