// Stand-in for Leonids' com.plattysoft.leonids.Particle (LeonidsLib 1.3.x): one particle of a
// ParticleSystem; the app only names the type.
package com.plattysoft.leonids;

public class Particle {
}
