/*
 * Holds one raw list whose element type depends on the constructor used; each method casts the
 * elements to the type it expects. createAnimation, getKeyframes and isStatic treat them as Lottie
 * keyframes, addToPath as TrimPathContent, and isWorkUnconstrained as c2.NotificationRecord
 * controllers. The JSON constructor fills the list with t_2 objects. A method called on a list
 * built for another role fails at its cast, so each instance must be built with the constructor
 * that matches the methods later called on it.
 */
package viewmodel;

import com.airbnb.lottie.animation.content.TrimPathContent;

import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;

import K2.g_2;
import K2.h_2;

import Q2.t_2;

import W1.w_2;

import app.http.Intrinsics;
import app.scheduling.AppUtilsKt;

import androidx.work.impl.constraints.trackers.Trackers;

import kotlincollections.CollectionsKt;

import androidx.work.impl.model.WorkSpec;

import app.notification.flow.SimpleClassNameMapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import android.graphics.Path;

public final class ConstraintControllerList implements com.airbnb.lottie.model.animatable.AnimatableValue {
    public final List constraints;

    /**
     * variant does not change what is stored; both branches keep the given list as is.
     */
    public ConstraintControllerList(int variant, List constraints) {
        if (variant != 3) {
            this.constraints = constraints;
            return;
        }
        this.constraints = constraints;
    }

    /**
     * Builds seven controllers, and the four network controllers share one network state tracker.
     */
    public ConstraintControllerList(Trackers trackers) {
        this(1, AppUtilsKt.y0(new c2.NotificationRecord[]{new androidx.work.impl.constraints.controllers.BatteryChargingController(trackers.getBatteryChargingTracker()), new androidx.work.impl.constraints.controllers.BatteryNotLowController(trackers.getBatteryNotLowTracker()), new androidx.work.impl.constraints.controllers.StorageNotLowController(trackers.getStorageNotLowTracker()),
                new androidx.work.impl.constraints.controllers.NetworkConnectedController(trackers.getNetworkStateTracker()), new androidx.work.impl.constraints.controllers.NetworkUnmeteredController(trackers.getNetworkStateTracker()), new androidx.work.impl.constraints.controllers.NetworkNotRoamingController(trackers.getNetworkStateTracker()), new androidx.work.impl.constraints.controllers.NetworkMeteredController(trackers.getNetworkStateTracker())}));
        Intrinsics.F(trackers, "trackers");
    }

    /**
     * A null array yields an empty list, and entries that are not JSON objects are skipped, so
     * positions can shift relative to the array.
     */
    public ConstraintControllerList(JSONArray array) {
        ArrayList list = new ArrayList<>();
        if (array != null) {
            for (int index = 0; index < array.length(); index++) {
                JSONObject object = array.optJSONObject(index);
                if (object != null) {
                    list.add(new t_2(object));
                }
            }
        }
        constraints = list;
    }

    public ConstraintControllerList() {
        constraints = new ArrayList<>();
    }

    /**
     * Needs at least one keyframe; the first keyframe alone decides between a point animation and
     * a path animation.
     */
    @Override
    public final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimation() {
        List constraints = this.constraints;
        if (((com.airbnb.lottie.value.Keyframe) constraints.get(0)).isStatic()) {
            return new PointKeyframeAnimation(constraints);
        }
        return new PathKeyframeAnimation(constraints);
    }

    @Override
    public final List getKeyframes() {
        return constraints;
    }

    /**
     * Static only when there is exactly one keyframe and it is itself static; an empty list is not
     * static.
     */
    @Override
    public final boolean isStatic() {
        List constraints = this.constraints;
        return constraints.size() == 1 && ((com.airbnb.lottie.value.Keyframe) constraints.get(0)).isStatic();
    }

    /**
     * Walks from last to first, skipping null or hidden trims. Start and end are divided by 100
     * and offset by 360, so 25, 75 and 90 become 0.25, 0.75 and 0.25.
     */
    public final void addToPath(Path path) {
        List constraints = this.constraints;
        for (int index = constraints.size() - 1; index >= 0; index--) {
            TrimPathContent content = (TrimPathContent) constraints.get(index);
            g_2 threadLocal = h_2.a;
            if (content != null && !content.isHidden()) {
                h_2.a(path, content.getStart().getValue() / 100.0F, content.getEnd().getValue() / 100.0F, content.getOffset().getValue() / 360.0F);
            }
        }
    }

    /**
     * Returns true when no controller holds the work back, which includes an empty list. A
     * controller counts when both its b(work) and its c check on a.a() return true, and the
     * counted ones are logged by simple class name.
     */
    public final boolean isWorkUnconstrained(WorkSpec work) {
        Iterable constraints = (Iterable) this.constraints;
        // Collects the controllers that currently hold the work back
        ArrayList list = new ArrayList<>();
        for (Object element : constraints) {
            Object candidate;
            Object kept = candidate = element;
            c2.NotificationRecord record = (c2.NotificationRecord) candidate;
            record.getClass();
            if (record.b(work) && record.c(record.a.a())) {
                list.add(kept);
            }
        }
        if (!list.isEmpty()) {
            w_2.d().a(app.notification.flow.l_2.a, "Work " + work.id + " constrained by " + CollectionsKt.N1(list, null, null, null, SimpleClassNameMapper.INSTANCE, 31));
        }
        return list.isEmpty();
    }
}
