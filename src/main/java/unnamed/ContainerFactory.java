/*
 * Supplies the lists and maps the program builds as generic containers. FACTORY returns an
 * ObjectList from newList and an ObjectMap from newMap. Loading the interface also runs
 * initialize, which builds a second factory whose maps are insertion-ordered LinkedHashMaps and
 * then discards it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface ContainerFactory {
    static final ContainerFactory FACTORY = new ContainerFactory() {
        @Override
        public List<Object> newList() {
            return new ObjectList();
        }

        @Override
        public Map<String, Object> newMap() {
            return new ObjectMap();
        }
    };
    /**
     * Set from initialize, which always returns true; evaluating it is what makes initialize run
     * when the interface's static fields are set up.
     */
    static final boolean initialized = initialize();

    static boolean initialize() {
        new ContainerFactory() {
            @Override
            public List<Object> newList() {
                return new ObjectList();
            }

            @Override
            public Map<String, Object> newMap() {
                return new LinkedHashMap<>();
            }
        };
        return true;
    }

    List<Object> newList();

    Map<String, Object> newMap();
}
