/*
 * One-method factory that builds a Backend from a CreationContext.
 */
package app.transport.backend;

public interface BackendFactory {
   Backend create(CreationContext creationContext);
}
