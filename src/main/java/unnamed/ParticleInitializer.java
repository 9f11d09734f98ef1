/*
 * Callback that sets up a given particle using the supplied Random.
 */
package unnamed;

import java.util.Random;

public interface ParticleInitializer {
    void initialize(com.plattysoft.leonids.Particle particle, Random random);
}
