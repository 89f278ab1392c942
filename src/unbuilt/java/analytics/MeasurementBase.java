/*
 * Abstract base with no members of its own, so subclasses implement all of b5_2.
 */
package analytics;

import fa.b5_2;

public abstract class MeasurementBase implements b5_2 {
}
