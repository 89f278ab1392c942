/*
 * Builds the future for a capture request from captured settings, run when an upstream Void future
 * completes. It creates a task over the owner's pipeline, queues one or two steps depending on
 * mode and priority, optionally waits for a result listener, and chains further stages on the
 * task's executor. The returned future completes after the final stage, with a last callback
 * attached to the chain.
 */
package app.camera2;

import java.util.ArrayList;
import java.util.List;

import app.camera2.b0_2;
import app.camera2.c0_2;
import app.camera2.d0_2;
import app.camera2.m_2;

public final class CaptureSessionOpener implements z.a_2 {
    public final m_2 owner;
    public final List cases;
    public final int mode;
    public final int templateId;
    public final int priority;

    public CaptureSessionOpener(m_2 owner, ArrayList cases, int mode, int templateId, int priority) {
        this.owner = owner;
        this.cases = cases;
        this.mode = mode;
        this.templateId = templateId;
        this.priority = priority;
    }

    @Override
    public final ac.a_2 apply(Object input) {
        m_2 owner = this.owner;
        List cases = this.cases;
        int mode = this.mode;
        int templateId = this.templateId;
        int priority = this.priority;
        Void ignored = (Void) input;
        b0_2 pipeline = owner.m;
        t.g_2 captureState = new t.g_2(pipeline.c);
        b0_2.c_2 pipelineTask = new b0_2.c_2(pipeline.f, pipeline.d_3, pipeline.a, pipeline.e, captureState);
        // Mode 0 queues an extra step ahead of the template step.
        if (mode == 0) {
            b0_2.b_2 firstStep = new b0_2.b_2(pipeline.a);
            pipelineTask.g.add(firstStep);
        }
        Object step;
        // Priority collapses to 0 only when pipeline.b.a is false, pipeline.f is not 3 and the
        // given priority is not 1; e.g. priority 2 with f=1 becomes 0 and queues b0_2.a_2, while
        // f=3 forces 1 and queues b0_2.f_2.
        if (!pipeline.b.a && pipeline.f != 3 && priority != 1) {
            priority = 0;
        } else {
            priority = 1;
        }
        if (priority != 0) {
            step = new b0_2.f_2(pipeline.a, templateId);
        } else {
            step = new b0_2.a_2(pipeline.a, templateId, captureState);
        }

        pipelineTask.g.add(step);
        ac.a_2 future = z.f_2.d(null);
        // A step was just added, so this list is non-empty and the block always runs.
        if (!pipelineTask.g.isEmpty()) {
            // When h.a() holds, the chain waits on a result listener registered with the task;
            // otherwise it starts from a completed null future.
            if (pipelineTask.h.a()) {
                b0_2.e_2 resultListener = new b0_2.e_2(0L, null);
                pipelineTask.c.d(resultListener);
                future = resultListener.b;
            } else {
                future = z.f_2.d(null);
            }

            future = z.d.a(future).d(new c0_2(pipelineTask, templateId), pipelineTask.b).d(new l5.e_2(0, pipelineTask), pipelineTask.b);
        }

        // All chained stages run on the task's executor pipelineTask.b, in the order they are
        // attached.
        z.d chain = z.d.a(future).d(new d0_2(pipelineTask, cases, templateId), pipelineTask.b);
        chain.c(new androidx.appcompat.widget.j1_2(2, pipelineTask), pipelineTask.b);
        return z.f_2.e(chain);
    }
}
