/*
 * Keeps the map's current position and one active Animation, and advances that animation once per
 * frame through update(camera). Gesture and zoom methods (scroll, scrollBy, zoomBy, flingBy,
 * animateZoom, zoomIn, rotate, animateToState) build a Scroll, Fling, AnimateToPoint, Transition
 * or plain position and install it through setAnimation, which also resets currentState and wakes
 * threads waiting on the controller's monitor. Fling and Scroll collect input under their own lock
 * and use it up frame by frame in withContext. The value update returns is built from the
 * wrappers' getSize values, where bit 2 means the map is still moving; once it drops to 0, the
 * listeners get the final position.
 */
package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;

public final class MapController implements MapControl {
	/**
	 * 围绕指定点的缩放动画
	 */
    static final class AnimateToPoint extends LayerWrapper {
        /**
         * Built anew on each withContext call and null before the first one, so getSize reports 0
         * until the first frame.
         */
        private LayerWrapper transition;
        private final Projection projection;
        private final float zoomDelta;
        private final float pivotX;
        private final float pivotY;
        private final int duration;
        /**
         * Each frame subtracts the time elapsed since this moment from duration to get the time
         * that remains.
         */
        private final long startTime;

        protected AnimateToPoint(MapPosition layer, Projection projection,
                float zoomDelta, float pivotX, float pivotY, int duration) {
            super(layer);
            this.projection = projection;
            this.zoomDelta = zoomDelta;
            this.pivotX = pivotX;
            this.pivotY = pivotY;
            this.duration = duration;
            this.startTime = SystemClock.uptimeMillis();
        }

        @Override
        public Animation withContext(CameraState camera) {
            // The target is computed again from the start layer on every frame; zoomAround also
            // sets the camera to the zoomed position as a side effect.
            MapPosition position = zoomAround(layer, camera,
                    this.projection, this.zoomDelta, this.pivotX, this.pivotY);

            int elapse = (int) (SystemClock.uptimeMillis() - this.startTime);
            
            // Example: duration 300 and 120 ms elapsed give a 180 ms Transition; after 300 ms the
            // negative remainder is clamped to 0 by Transition, which then returns the target at
            // once.
            this.transition = new Transition(layer, position, this.duration - elapse, true, 0f);
            
            return this.transition.withContext(camera);
        }

        @Override
        public int getSize() {
            LayerWrapper t = this.transition;
            return t == null ? 0 : t.getSize();
        }
    }

    static final class Fling extends LayerWrapper {
    	
        private float zoomDelta;
        private float rotateDelta;
        private float panX, panY;
        private float pivotX, pivotY;
        /**
         * Volatile because getSize reads it without taking the lock that accumulate and
         * withContext hold.
         */
        private volatile boolean active;
        /**
         * One array reused by every accumulate call, so the caller must read it before the next
         * call overwrites it.
         */
        private final float[] result = new float[2];
        private final Projection projection;

        public Fling(MapPosition layer, Projection projection) {
            super(layer);
            this.projection = projection;
        }

        /**
         * Adds the deltas to the pending totals and returns the zoom and bearing that the layer
         * would reach once all of them are applied.
         */
        synchronized float[] accumulate(float zoomDelta, float rotateDelta,
                float pivotX, float pivotY, float panX, float panY) {

            this.zoomDelta += zoomDelta;
            this.rotateDelta += rotateDelta;
            this.panX += panX;
            this.panY += panY;

            // The pivot is updated only when this call zooms or rotates, so a pure pan keeps the
            // last pivot.
            if (zoomDelta != 0 || rotateDelta != 0) {
                this.pivotX = pivotX;
                this.pivotY = pivotY;
            }

            active = true;
            
            // Clamped to the range from 2 to maxZoom; for example zoom 20 with 1.5 pending gives
            // min(21.5, 21) = 21.
            result[0] = Math.max(Math.min(layer.getZoom() + this.zoomDelta, maxZoom), 2);
            result[1] = normalizeDegrees(layer.getBearing() + this.rotateDelta);
            
            return result;
        }

        @Override
        public Animation withContext(CameraState camera) {
        	
        	float tPivotX, tPivotY;
        	float tPanX, tPanY;
            float dZoom, dRotate;

            synchronized (this) {
                tPivotX = this.pivotX;
                tPivotY = this.pivotY;
                tPanX = this.panX;
                tPanY = this.panY;
                // Takes whichever is smaller in size: the pending zoom or 100 times its cube. At
                // 0.1 or more the whole amount is used at once; 0.05 gives a step of 0.0125 and
                // leaves 0.0375, so small remainders fade out over several frames.
                dZoom = this.zoomDelta < 0 ? Math.max(this.zoomDelta, this.zoomDelta * this.zoomDelta * this.zoomDelta * 100) :
                							 Math.min(this.zoomDelta, this.zoomDelta * this.zoomDelta * this.zoomDelta * 100);

                // Same rule for rotation with 0.1 times the square and the sign kept: 20 degrees
                // is used whole (0.1·400 = 40), while -5 gives max(-5, -2.5) = -2.5.
                if (this.rotateDelta < 0)
                    dRotate = Math.max(this.rotateDelta, this.rotateDelta * this.rotateDelta * -0.1f);
                else
                    dRotate = Math.min(this.rotateDelta, this.rotateDelta * this.rotateDelta * 0.1f);

                this.zoomDelta -= dZoom;
                this.rotateDelta -= dRotate;
                // Pan is always used in full in one frame; only zoom and rotation decay.
                this.panX = this.panY = 0;

                // When this frame's steps are tiny and no pan is left, the fling stops and the
                // plain layer is returned, so update stops wrapping it.
                if (Math.abs(dZoom) < 0.001 && Math.abs(dRotate) < 0.001
                        && tPanX == 0 && tPanY == 0) {
                    active = false;
                    return layer;
                }
            }

            boolean translate = tPanX != 0 || tPanY != 0;
            boolean rotate = dRotate != 0;
            boolean zoom = dZoom != 0;

            // Steps run in the order translate, rotate, zoom; camera.setPosition between them lets
            // the next step work from the position the last one produced.
            if (translate) {
                layer = translate(layer, camera, tPanX, tPanY);
                if (rotate || zoom) {
                    camera.setPosition(layer);
                }
            }
            if (rotate) {
            	
            	// The screen pivot is turned into a geo point from the camera as it stands after
            	// the translation.
            	GeoPoint geo = camera.getGeoAt(tPivotX, tPivotY);
            	
                layer = rotateAround(camera, this.projection, geo, dRotate);
                
                if (zoom) {
                    camera.setPosition(layer);
                }
            }
            if (zoom) {
                layer = zoomAround(layer, camera, this.projection,
                        dZoom, tPivotX, tPivotY);
            }
            return this;
        }

        @Override
        public int getSize() {
            if (this.active) {
                // 2 marks the map as moving for update and for Transition flags.
                return 2;
            }
            return 0;
        }
    }

    /**
     * Inertial pan whose velocity decays exponentially with elapsed time.
     */
    static final class Scroll extends LayerWrapper {
        private long lastTime;
        private float velocityX, velocityY;

        private final Projection projection;

        public Scroll(MapPosition layer, Projection projection) {
            super(layer);
            this.projection = projection;
        }

        final synchronized void setVelocity(float vx, float vy) {
            // Input is scaled by -0.001 with its sign flipped; lastTime is reset so the first
            // frame measures from this call.
            velocityX = vx * -0.001f;
            velocityY = vy * -0.001f;
            lastTime = SystemClock.uptimeMillis();
        }

        @Override
        public Animation withContext(CameraState camera) {
            long time = SystemClock.uptimeMillis();
            float dx, dy;

            synchronized (this) {
                long delta = time - lastTime;
                lastTime = time;

                // f is the integral of the decay over the interval, so dx is the exact distance
                // covered. Example: 16 ms gives decay ≈ 0.9085 and f ≈ 15.25.
                float decay = (float) Math.exp(-delta * 0.006f);

                float f = (1f - decay) / 0.006f;
                dx = velocityX * f;
                dy = velocityY * f;

                velocityX *= decay;
                velocityY *= decay;

                // Below 0.15 on both axes the velocity snaps to zero, which ends the scroll.
                if (Math.abs(velocityX) < 0.15f
                        && Math.abs(velocityY) < 0.15f) {
                    velocityX = 0;
                    velocityY = 0;
                }
            }
            layer = projection.normalize(translate(layer, camera, dx, dy));

            // Returns itself while moving; otherwise it returns the plain position, so update
            // treats the scroll as finished.
            return velocityX != 0 || velocityY != 0 ? this : layer;
        }

        @Override
        public int getSize() {
            // Reads the velocities without the lock that setVelocity and withContext hold.
            return velocityX != 0 || velocityY != 0
                    ? 2 : 0;
        }
    }

    /**
     * 位置过渡动画
     */
    public static final class Transition extends LayerWrapper {
        private final MapPosition start;
        private final long startTime;
        private final int duration;

        private int flags = 0;
        private float bias;
        /**
         * Can itself be a LayerWrapper, which is advanced each frame and replaced by whatever it
         * returns.
         */
        private Animation target;

        protected Transition(MapPosition layer, Animation target,
                int duration, boolean flyIn, float flyBias) {
        	
            super(layer);
            Clock clock = Clock.INSTANCE;
            this.start = layer;
            this.target = target;
            this.startTime = Clock.now();

            // A target equal to the start layer, or a negative duration, gives a zero-length
            // transition that finishes on the first frame.
            if (layer.equals(target.getLayer()))
                duration = 0;
            else
                duration = Math.max(0, duration);

            this.duration = duration;

            // flyIn transitions use a bias of 0; others keep the bias that was passed in.
            if (flyIn)
                this.bias = 0;
            else
                this.bias = flyBias;
        }

        @Override
        public Animation withContext(CameraState camera) {
        	
            long t = Clock.now();
            
            // A duration of 0 is treated as finished, which avoids dividing by zero.
            float progress = duration == 0 ? 1 : (float) (t - this.startTime) / duration;
            
            int s = 0;
            
            // A nested wrapper is advanced even while this transition is still interpolating, and
            // its size is kept so the flags show its activity.
            if (target instanceof LayerWrapper) {
                LayerWrapper wrapper = (LayerWrapper) target;
                target = wrapper.withContext(camera);
                s = wrapper.getSize();
            }

            // When finished, control passes to the target and only the target's flags remain.
            if (progress >= 1) {
                flags = s;
                return target;
            }

            // Cosine ease-in-out: progress 0.25 gives about 0.146, and 0.5 gives 0.5.
            float interp = 1 - 0.5f * (1 + (float) Math.cos(progress * Math.PI));

            layer = MapPosition.interpolate(start, target.getLayer()
                    .relativeTo(start), interp, bias);

            // Bit 2 is set while the interpolation runs.
            flags = s | 2;

            return this;
        }

        @Override
        public int getSize() {
            return flags;
        }
    }

    /**
     * Multiplying a natural log by this gives a base-2 log.
     */
    private static final float INV_LN2 = (float) (1 / Math.log(2));

    /**
     * Static, so it is shared by every controller; it is the upper zoom clamp in accumulate,
     * animateZoom and zoomAround.
     */
    private static float maxZoom = 21;

    /**
     * 地图移动结束监听
     */
    public interface OnEndListener {
    	
        public void onEnd();
    }

    /**
     * 动画状态监听
     */
    public interface OnStateListener {
        /**
         * 调用者需要在此方法中处理自己的逻辑
         */
        public void onState(int state);
    }

    private ChangeListener changeListener;

    /**
     * Distance, in units of the current map scale, up to which a position
     * change is animated as a short transition.
     */
    private int zoomThreshold = 6;
    
    /**
     * 当前的位置信息
     */
    private volatile MapPosition currentState;
    
    /**
     * Either a plain position or a LayerWrapper that update advances and replaces each frame.
     */
    private volatile Animation animation;
    
    /**
     * Set only by long-distance transitions in animateToState; otherwise it is null.
     */
    private volatile MapPosition targetState;
    
    /**
     * 目标缩放级别
     */
    private volatile float currentZoom;
    
    /**
     * If set, the next finished update reports the position via
     * {@link StateListener#onPosition}.
     */
    private boolean pendingUpdate;
    
    private OnEndListener endListener;
    
    /**
     * Scaling factor for the duration of long-distance animations.
     */
    private float zoomScale = 1f;
    
	/**
	 * Utility function to normalize orientation angle for this class.
	 * 
	 * @param deg
	 *            the value of the angle to normalize.
	 * @return the normalized angle.
	 */
	private static float normalizeDegrees(float deg) {
		
		while (deg >= 360.0)
			deg -= 360.0;

		while (deg < 0.0)
			deg += 360.0;

		return deg;
	}
	
    private OnStateListener animationListener;
    private FrameListener frameListener;
    private StateListener stateListener;

    private ViewPointRecorder moveListener;
    
    /**
     * Makes the next animateToState skip the equality check and apply the new position at once.
     */
    private boolean resetRequested;
    
    private final Projection projection;

    public MapController(Resources resources){
        this(new Projection(resources));
    }
    
    private MapController(Projection projection) {

        this.projection = projection;

        // Both start at the same default so update always has a non-null animation.
        animation = currentState = CameraState.DEFAULT_POSITION;
    }
    
	public final void setChangeListener(ChangeListener listener) {
		this.changeListener = listener;
		this.resetRequested = true;
	}
	
	public final MapPosition getState() {
		return this.currentState;
	}
	
	public final synchronized float getZoom() {
		return this.currentZoom;
	}

	public final boolean runEndListener() {

		OnEndListener listener = this.endListener;
		if (listener != null)
			listener.onEnd();
		// Always returns false, whether or not a listener ran.
		return false;
	}

	 public final void resetProjection() {
	        projection.reset();
	 }	

	/**
	 * 平移操作
	 * */
    public final synchronized void scroll(final float velocityX, final float velocityY,
    		final int type) {
    	
        // Reuses a running Scroll so a new velocity only replaces the old one; otherwise a Scroll
        // starts from the current animation's layer.
        if (!(animation instanceof Scroll)) {

            Scroll scroll = new Scroll(animation.getLayer(),
                    projection);

            setAnimation(scroll, null, 1);
        }

        ((Scroll) animation).setVelocity(velocityX, velocityY);
    }
    
    public final void setBearing(final float bearing) {
        projection.setBearing(bearing);
    }
    
	@Override
	public final MapPosition getTargetState() {	    
		return this.targetState;
	}

    
    public final void setProjectionListener(final Projection.Info listener) {
        projection.setListener(listener);
    }


	/**
	 * 旋转操作
	 * */
    public final float zoomBy(float pivotX, float pivotY, float degrees,
            int type) {
        synchronized (this) {
            if (animation instanceof Fling) {
                // The degrees go in as a rotation delta, and element 1 (the resulting bearing) is
                // returned.
                return ((Fling) animation).accumulate(0, degrees,
                        pivotX, pivotY, 0, 0)[1];
            }

            Fling fling = new Fling(currentState,
                    projection);

            setAnimation(fling, null, 1);

            return fling.accumulate(0, degrees, pivotX, pivotY, 0, 0)[1];
        }
    }

	/**
	 * 平移操作
	 * */
    public final synchronized void scrollBy(float vx, float vy, int type) {
        // Pan deltas are added to a running Fling; a new Fling starts from the current animation's
        // layer.
        if (animation instanceof Fling) {
            ((Fling) animation).accumulate(0, 0, 0, 0, vx, vy);
        } else {
            Fling fling = new Fling(animation.getLayer(), projection);

            fling.accumulate(0, 0, 0, 0, vx, vy);
            setAnimation(fling, null, type);
        }
    }	
    
    public final void setStateListener(StateListener listener) {
        synchronized (this) {
            this.stateListener = listener;
        }
    }

    public final void setFrameListener(FrameListener listener) {
        synchronized (this) {
            this.frameListener = listener;
        }
    }

    public final void setAnimationListener(OnStateListener listener) {
        synchronized (this) {
            this.animationListener = listener;
        }
    }
	 
    public final synchronized float flingBy(float velocityX, float pivotX, float pivotY, int type) {

    	MapPosition pos = currentState;
    	
    	//最后的结果
        pos = projection.normalize(new MapPosition(pos.getCenter(), pos.getZoom() + velocityX,
                        pos.getTilt(), pos.getBearing(), pos.getExtra()));

        
        // If normalizing leaves the zoom unchanged, for example at a zoom limit, no fling is
        // started and the current zoom is returned.
        if (currentState.getZoom() == pos.getZoom()) {
        	
            return currentState.getZoom();
        }

        float vZoom;
        
        if (animation instanceof Fling) {
            // velocityX is used as a zoom delta, and element 0 is the clamped zoom the fling will
            // reach.
            vZoom = ((Fling) animation).accumulate(velocityX, 0, pivotX,
                    pivotY, 0, 0)[0];
        } else {
        	
            Fling fling = new Fling(animation.getLayer(), projection);
            
            vZoom = fling.accumulate(velocityX, 0, pivotX, pivotY, 0, 0)[0];
            
            setAnimation(fling, null, 1);
        }
        this.currentZoom = vZoom;
        
        return vZoom;
    }
    
	public final float getMinZoom() {		
	    Projection.Info info = projection.getInfo();
	    // Falls back to 2 when the projection has no info.
	    return info == null ? 2 : info.getMinZoom();
	}

	public final void setTilt(float angle) {
		projection.setTilt(angle);
	}

	public final void setPitch(float pitch) {
        projection.setPitch(pitch);
	}
    
    public final void setEndListener(OnEndListener listener) {
        endListener = listener;
    }
    
    public final void setMoveListener(ViewPointRecorder listener) {
        moveListener = listener;
    }
    
    public final float getScaleAt(GeoPoint geoPoint) {
        
    	Projection.Info info = projection.getInfo();
        
        if (info == null)
            return maxZoom;
        
        return info.getScaleAt(geoPoint);
    }

	public final synchronized void rotate(float angle, int distance, int interval) {
		
		MapPosition pos = currentState;
		
		float tilt = pos.getTilt();
		// The angle is added to the tilt, and the result is applied at once because animateTo with
		// duration 0 passes a movement scale of 0.
		tilt += angle;
		
        float bearingTemp = currentState.getBearing();
        
        pos = new MapPosition(pos.getCenter(), pos.getZoom(), tilt, bearingTemp, pos.getExtra());
        animateTo(projection.normalize(pos), 0, 1);
	}
	
    private void animateTo(Animation anim, int animationDuration, int effect) {
        // Duration 0 makes the change immediate even over long distances; any other duration
        // passes -1 so animateToState computes a long-move duration.
        animateToState(anim, animationDuration, animationDuration == 0 ? 0 : -1, effect);
    }
    
    public final float zoomIn(float zoomAdd, int animationDuration, int moveDuration) {
        MapPosition pos = currentState;

        pos = projection.normalize(new MapPosition(pos.getCenter(), pos.getZoom() + zoomAdd,
                        pos.getTilt(), pos.getBearing(), pos.getExtra()));

        animateTo(pos, animationDuration, 1);
        
        // Returns the zoom after normalization, which may differ from the requested sum.
        return pos.getZoom();
    }

    /**
     * 设置移动动画 
     * 动画类型对应type
     * @param animation	---动画描述
     * @param newPos	---需要设置的新的位置信息
     * @param effect	---动画类型
     */
    private void setAnimation(Animation animation, MapPosition newPos, int effect) {
        synchronized (this) {

            // The listener is told the effect before the animation is replaced.
            if (this.animationListener != null)
                this.animationListener.onState(effect);
            
            this.animation = animation;
            this.pendingUpdate = true;
            // currentState jumps to the new animation's start at once, and pendingUpdate makes the
            // next idle frame report the position.
            this.currentState = projection.normalize(this.animation.getLayer());

            this.targetState = newPos != null ? projection.normalize(newPos) : newPos;
            notifyAll();
        }
        
        // Called outside the lock so a listener that calls back into the controller cannot
        // deadlock on it.
        ChangeListener listener = this.changeListener;
        if (listener != null)
            listener.onChange(false, true);
    }    

    /**
     * 动画效果
     * 
     * duration 运动效果时长
     * type 运动效果的类型
     * */
    public final float animateZoom(float zoomDelta, float pivotX, float pivotY, int duration, int type) {
    	
        // Read outside the lock; currentZoom is set to the unclamped sum while the returned value
        // is clamped to between 2 and maxZoom.
        MapPosition pos = this.currentState;
        
        synchronized (this) {
            currentZoom = pos.getZoom() + zoomDelta;
        }

        AnimateToPoint animateToPoint = new AnimateToPoint(pos, projection, zoomDelta, pivotX, pivotY, duration);
        
        setAnimation(animateToPoint, null, type);
        
        return Math.max(Math.min(pos.getZoom() + zoomDelta, maxZoom), 2);
    }
	
    /**
     * 计算地图状态
     */
	public final void animateToState(Animation animation, int animationDuration, 
			int movementScale, final int state) {
		 
		 // Not synchronized; asking again for the same animation only reports the current
		 // position, unless a reset is pending.
		 if (!resetRequested && this.animation.equals(animation)) {
			 StateListener listener = this.stateListener;
	            if (listener != null)
	                listener.onPosition(this.currentState);
	            
	            return;
	        }
		 
		 if (resetRequested) {
			 
			 // After a reset request the change is always applied without animation.
			 animationDuration = 0;
			 movementScale = 0;
	     }
		 
		 resetRequested = false;
		 
		//当前位置
		 MapPosition currentTemp = currentState;
		 
	     MapPosition targetPos = animation.getLayer().relativeTo(currentTemp);
	     
	     synchronized (this) {
	         this.currentZoom = targetPos.getZoom();	         
	     }        

	        float zoomAbsDelta = Math.abs(targetPos.getZoom() - currentTemp.getZoom());
	        
	        // 2^30 shifted right by the rounded mean zoom, with the shift capped at 30; zooms 10
	        // and 12 give 2^19 = 524288.
	        int tileScale = 1073741824 >> Math.min(Math.round((targetPos.getZoom() + currentTemp.getZoom()) * 0.5f), 30);

	        float geoDistance = targetPos.getCenter().distanceTo(currentTemp.getCenter());
	        float resolution = tileScale;
	        float relativeDistance = geoDistance / resolution;

	        // Moves of up to zoomThreshold map units become a short flyIn transition; longer moves
	        // use the biased transition below.
	        if (relativeDistance <= zoomThreshold) {
	        	
	            if (animationDuration == 0) {
	                this.setAnimation(animation, null, state);
	                return;
	            }
	            // -1 picks a duration from the zoom change: no change gives 1050 ms, and a change
	            // of 8 or more gives 1575 ms.
	            int duration = animationDuration == -1
	                    ? (int) ((Math.min(zoomAbsDelta, 8.0f) / 8.0f * 0.75f + 1.5f) * 700.0f)
	                    : animationDuration;
	            
	            setAnimation(new Transition(
	                    currentTemp, animation, duration, true, 0), null, state);
	            return;
	        }

	        if (movementScale == 0) {
	            this.setAnimation(animation, null, state);
	            return;
	        }
	        if (movementScale == -1) {
	            int threshold = zoomThreshold;
	            // Grows from 980 ms at the threshold distance, is capped at 2500 ms and is then
	            // scaled by zoomScale.
	            movementScale = (int) (Math.min((int) (((relativeDistance - threshold)
	                    / (1.0737418E09f / resolution - threshold) * 4.1f + 1.4f) * 700.0f), 2500) * zoomScale);
	        } 

	        // Equals geoDistance to the power 2.39, divided by 2^58.71.
	        float translationBias = (float) Math.pow(2,
	                (Math.log(geoDistance) * INV_LN2 * 2.39) - 58.71);

	        setAnimation(new Transition(
	                currentTemp, animation, movementScale, false, translationBias),
	                targetPos, state);
	    }
	
    /**
     * 更新当前地图照相机状态
     */
	@Override
	public final int update(CameraState camera) {
		
		int updateFlags = 0;
        
        synchronized (this) {
        	
        	//如果该动画类为LayerWrapper类的子类
        	
            if (animation instanceof LayerWrapper) {
            	
                LayerWrapper wrapper = (LayerWrapper) animation;
                // Flags are read before and after advancing, so a wrapper that stops this frame
                // still reports one more moving frame.
                updateFlags = wrapper.getSize();
                animation = wrapper.withContext(camera);

                this.currentState = projection.normalize(this.animation.getLayer());
                notifyAll();

                updateFlags |= wrapper.getSize();
                
            } else {
                // Plain positions are normalized again each frame and replace the animation.
                animation = this.projection.normalize(animation.getLayer());
                this.currentState = animation.getLayer();
                notifyAll();
            }

            camera.setPosition(currentState);

            // Once pending and fully idle, the final position is reported once and currentZoom is
            // brought back in line with it.
            if (this.pendingUpdate && updateFlags == 0) {
                
            	if (this.stateListener != null)
                    this.stateListener.onPosition(this.currentState);
                this.pendingUpdate = false;
                this.currentZoom = this.currentState.getZoom();
            }

            if (this.frameListener != null)
                this.frameListener.onFrame(this.currentState);
        }
        
        // Runs outside the lock on every frame without bit 2, so it repeats while the map stays
        // idle.
        if ((updateFlags & 0x02) == 0) {
            ViewPointRecorder listener = this.moveListener;
            if (listener != null)
                listener.onMapChanged(camera);
        }
        
        return updateFlags;
	}
	
    /**
     * 绕指定点旋转后的位置
     * 
     * @param camera      ---相机状态
     * @param projection  ---用于规范化结果
     * @param pivot       ---旋转中心点
     * @param degree      ---旋转角度
     * @return MapPosition
     */
    public static MapPosition rotateAround(CameraState camera,
            Projection projection, GeoPoint pivot, float degree) {
        
        GeoPoint center = camera.getCenter();
        
        // The center's offset from the pivot is rotated in integer E6 latitude/longitude units,
        // treated as a flat plane.
        int lat = center.getLatitudeE6() - pivot.getLatitudeE6();
        int lon = center.getLongitudeE6() - pivot.getLongitudeE6();
        
        // The angle is negated; at 90 degrees s = -1 and c = 0, so an offset (lat 1, lon 0)
        // becomes (0, -1).
        double angle = -(float) (degree * Math.PI / 180);
        float s = (float) Math.sin(angle);
        float c = (float) Math.cos(angle);
        int newLat = (int) (lat * c - lon * s + pivot.getLatitudeE6());
        int newLon = (int) (lat * s + lon * c + pivot.getLongitudeE6());
        GeoPoint mapCenter = new GeoPoint(newLat, newLon);
        float b = normalizeDegrees(camera.getBearing() + degree);

        float t = camera.getZoom();
        float angle1 = camera.getTilt();
        MapPosition x = projection.normalize(new MapPosition(mapCenter,
                t, angle1, b, 0));
        
        return x;
    }

    /**
     * 移动和缩放点
     * 
     * @param layer        ---当前位置
     * @param position     ---相机状态
     * @param projection   ---用于规范化位置
     * @param zoomDelta    ---缩放因子
     * @param pivotX       ---缩放中心点x坐标
     * @param pivotY       ---缩放中心点y坐标
     * @return MapPosition 
     */
    public static MapPosition zoomAround(MapPosition layer, CameraState position,
            Projection projection, float zoomDelta, float pivotX, float pivotY) {

        // Pivot offset from the screen center; shifting by it, zooming, then shifting back by the
        // negated offset keeps the pivot fixed on screen.
        float x = pivotX - position.getWidth() / 2f;
        float y = pivotY - position.getHeight() / 2f;

        MapPosition curPos = projection.normalize(translate(layer, position, x, y));

        // Only the upper bound is applied here; the lower bound depends on the caller's
        // normalization.
        float newZoom = Math.min(maxZoom, curPos.getZoom() + zoomDelta);
        
        MapPosition mapPosition = new MapPosition(curPos.getCenter(), newZoom, curPos.getTilt(), curPos.getBearing(), 0f);

        // The camera must hold the zoomed position so the reverse translation uses the new
        // resolution.
        position.setPosition(mapPosition);

        return translate(mapPosition, position, -x, -y);
    }
    
    /**
     * 地图移动操作,横坐标x，纵坐标y
     * 
     * @param layer     ---层
     * @param pos       ---位置
     * @param x         ---x
     * @param y         ---y
     */
    public static MapPosition translate(MapPosition layer, CameraState pos, float x, float y) {
    	
        x *= pos.getResolution();
        // Vertical pixels are negated and divided by cos(tilt) to stretch for the tilted view; at
        // 60 degrees the factor is 2.
        y = -y * pos.getResolution() / (float) Math.cos(Math.toRadians(pos.getTilt()));

        /** transform distance pixel to GeoPoint unit */
        GeoPoint t = pos.getTopLeft();
        GeoPoint b = pos.getBottomLeft();
        
        //地理点
        GeoPoint v = new GeoPoint(t.getLatitudeE6(), t.getLongitudeE6());
        
        GeoPoint v2 = new GeoPoint(b.getLatitudeE6(), b.getLongitudeE6());

        // The top-left and bottom-left corner copies are scaled by the horizontal and vertical
        // amounts, then subtracted from and added to the center.
        Geometry.scale(v, x, v);
        
        Geometry.scale(v2, y, v2);

        GeoPoint center = pos.getCenter();
        float zoom = layer.getZoom();
        int scale = center.getShift();

        GeoPoint c = center.minus(v);
        Geometry.add(c, v2, c);

        c.shift(scale);
        // Zoom, tilt and bearing come from the layer; the extra value is reset to 0.
        return new MapPosition(c, zoom, layer.getTilt(), layer.getBearing(), 0f);
    }	
	
    public final void setGestureListener(GestureListener listener) {
        projection.setGestureListener(listener);
    }
    

}
