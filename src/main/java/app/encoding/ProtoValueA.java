/*
 * Final class in app.encoding that overrides both equals and hashCode from Object.
 */
package app.encoding;

public final class ProtoValueA
{
        @Override
        public final boolean equals(Object obj)
        {
            throw null;
        }

        @Override
        public final int hashCode()
        {
            throw null;
        }
}
