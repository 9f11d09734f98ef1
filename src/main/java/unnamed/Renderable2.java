/*
 * Drawable item that reports its dependencies, is ordered through compareTo, and draws either
 * plainly or with a camera and a point.
 */
package unnamed;

import java.util.Set;

public abstract interface Renderable2
  extends Comparable<Renderable2>
{
  public abstract Set<? extends Dependency> getDependencies();
  
  public abstract void draw(RenderState state, DrawParams params);
  
  public abstract void drawWithContext(RenderState state, CameraState camera, DrawParams params, GeoPoint point);
}
