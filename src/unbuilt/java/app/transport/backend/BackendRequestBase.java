/*
 * Abstract backend request exposing o_2 events and an extras byte array.
 */
package app.transport.backend;

import v7.o_2;

public abstract class BackendRequestBase {
   public abstract Iterable<o_2> getEvents();

   public abstract byte[] getExtras();
}
