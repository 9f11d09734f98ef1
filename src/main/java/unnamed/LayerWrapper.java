/*
 * Holds a MapLayer in a volatile field, so other threads see a newly assigned layer.
 */
package unnamed;

public abstract class LayerWrapper implements LayerSource
{
	protected volatile MapLayer layer;

	public LayerWrapper(final MapLayer layer)
	{
		this.layer = layer;
	}

	@Override
	public MapLayer getLayer()
	{
		return this.layer;
	}

	public abstract int getSize();

	public abstract LayerSource withContext(final MapView2 p0);
}
