/*
 * Holds the latest rewarded ad result as a state flow. mutableState is written within this holder,
 * and state exposes the same value read-only to observers. A static array keeps a reflective
 * reference to a "log" property.
 */
package app.ads.applovin;

import app.core.premium.util.Result;

import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.Objects;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RewardedAdStateHolder {

    /**
     * Starts as null, which means no result has been stored yet.
     */
    public final MutableStateFlow<Result<MaxRewardedAd>> mutableState = StateFlowKt.MutableStateFlow(null);

    public final StateFlow<Result<MaxRewardedAd>> state = FlowKt.asStateFlow(this.mutableState);

    public static final KProperty<Object>[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        // Describes the log property by owner class, name and JVM getter signature, and registers
        // it through Reflection.property1 before storing it at index 0.
        PropertyReference1Impl logProperty = new PropertyReference1Impl(RewardedAdStateHolder.class, "log", "getLog()Lcom/zipoapps/premiumhelper/log/TimberLogger;", 0);
        Reflection.property1(logProperty);
        properties[0] = logProperty;
        delegatedProperties = properties;
    }
}
