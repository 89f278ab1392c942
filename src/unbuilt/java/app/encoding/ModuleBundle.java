/*
 * Unpacks the six components of a ComponentSet into typed final fields, casting each one once at
 * construction.
 */
package app.encoding;

import app.auth.model.ComponentSet;

public final class ModuleBundle {
    public final FirstComponent firstComponent;
    public final EventKind secondComponent;
    public final ThirdComponent thirdComponent;
    public final FourthComponent fourthComponent;
    public final FifthComponent fifthComponent;
    public final SixthComponent sixthComponent;

    public ModuleBundle(ComponentSet components) {
        // A component of the wrong runtime type throws ClassCastException, so construction stops
        // at the first mismatch. Null components pass their casts unchanged.
        FirstComponent first = (FirstComponent) components.first;
        this.firstComponent = first;
        // The second component is typed as EventKind rather than as a numbered component class.
        EventKind second = (EventKind) components.second;
        this.secondComponent = second;
        ThirdComponent third = (ThirdComponent) components.third;
        this.thirdComponent = third;
        FourthComponent fourth = (FourthComponent) components.fourth;
        this.fourthComponent = fourth;
        FifthComponent fifth = (FifthComponent) components.fifth;
        this.fifthComponent = fifth;
        SixthComponent sixth = (SixthComponent) components.sixth;
        this.sixthComponent = sixth;
    }
}
