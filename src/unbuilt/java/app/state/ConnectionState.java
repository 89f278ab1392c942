package app.state;

import trace.TraceView;
import util.ParcelUtil;

import java.util.ArrayList;
import java.util.HashSet;

public final class ConnectionState
{
    public boolean active;

    public final boolean alwaysOn;
    public final boolean verbose;

    public final ParcelUtil context;
    /**
     * Starts empty and the reference never changes, so holders of this state share one list.
     */
    public final ArrayList<ParcelUtil> entries;

    public ConnectionState(boolean alwaysOn, boolean verbose)
    {
        this.alwaysOn = alwaysOn;
        this.verbose = verbose;
        this.context = new ParcelUtil(ParcelUtil.DEFAULT, true, new HashSet<>());
        this.entries = new ArrayList<>();
    }

    /**
     * Creates a view whose first flag is set when this state is always on or {@code force} is true.
     */
    public TraceView createView(final boolean force)
    {
        // The first flag is true whenever alwaysOn is set, so force only matters for states that
        // are not always on.
        return new TraceView(alwaysOn || force, verbose);
    }
}
