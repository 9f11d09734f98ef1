/*
 * Map tile layer of type ELEVATED_COLOR that may skip its draw, depending on the registered layer
 * entries, any overrides and the current zoom.
 */
package unnamed;

import java.util.Iterator;

public final class ElevatedColorLayer extends TileProvider2
{
	ElevatedColorLayer(final MapConstants constants, final LayerResources resources, final VertexBuffer waveVbo, final int heightmapSegments, final int heightmapAnchorTolerance, final int maxHeight, final Overlay.LabelMode labelMode, final int introDuration,
			final int introStaggerDelay, final boolean landGeneratedMaterials, final boolean waterGeneratedMaterials, final boolean regularLabelsEnabled, final boolean casinoLabelsEnabled, final boolean aoEnabled, final boolean shadowsEnabled,
			final StorageProvider storageProvider)
	{
		// Forwards constants, resources, waveVbo, the two heightmap values, labelMode and
		// storageProvider, and passes fixed values in place of the other arguments: 0, 256, 256
		// and six false flags. Those other arguments are unused.
		super(constants, resources, waveVbo, heightmapSegments, heightmapAnchorTolerance, 0, labelMode, 256, 256, false, false, false, false, false, false, storageProvider);
	}

	@Override
	public final void draw(final RenderState renderState, final MapView2 mapView2, final DrawParams drawParams)
	{
		final LayerRegistry registry = LayerRegistry.getInstance();
		final float m = mapView2.getZoom();
		mapView2.refresh();
		// Drawn unless an entry has a negative level, or overrides exist while the zoom is above 18
		boolean shouldDraw;
		if (registry != null)
		{
			int n2;
			final int n = n2 = 0;
			// Stops at the first entry with a negative level and sets n2 to 1. If there is no such
			// entry, n2 stays 0.
			final Iterator<LayerEntry> iterator = registry.getEntries().iterator();
			while (true)
			{
				n2 = n;
				if (iterator.hasNext())
				{
					if (iterator.next().getLevel() < 0)
					{
						n2 = 1;
						break;
					}
					continue;
				}
				else
				{
					break;
				}
			}
			// For example, with no negative levels and a non-empty override set, a zoom of 18.0
			// draws but a zoom of 18.5 skips. With an empty override set it draws at any zoom.
			shouldDraw = (n2 == 0 && (registry.getOverrides().isEmpty() || m <= 18.0f));
		}
		else
		{
			shouldDraw = true;
		}
		if (shouldDraw)
		{
			super.draw(renderState, mapView2, drawParams);
		}
		else
		{
			// Records the skip instead of drawing, and refresh above has already run either way.
			this.drawSkipped = true;
		}
	}

	@Override
	protected final LayerKind.Type getType()
	{
		return LayerKind.Type.ELEVATED_COLOR;
	}
}
