package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ProbeEntry;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.util.CollectionUtil;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.util.javaspecific.MutableBoolean;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MatchPointResolver {

    public static final MatchPointResult emptyResult = new MatchPointResult();
    private static final Logger log = Logger.getLogger("".intern());

    /**
     * Resolves the custom match point definitions that apply to the given rule, checking the
     * dynamic match points of the probe group first and the given definitions after that.
     *
     * @param matchPoints general match point definitions, may be null
     * @param error       rule that is checked against the definitions
     * @param filter      filter deciding whether a definition matches
     * @param exitStatus  id of the probe group holding the dynamic match points
     * @param context     agent context giving access to the BCI engine
     * @param exitType    tracked flag the dynamic match points must have
     * @return the resolved match points, or {@link #emptyResult} if none match
     */
    public static MatchPointResult resolveMatchPoint(List<CustomMatchPointDefinition> matchPoints,
                                                     SwitchableRule error, MatchPointFilter filter,
                                                     int exitStatus, AgentContext context, boolean exitType) {
        Set<CustomMatchPointDefinition> mps = null;
        Set<String> nameSet = new HashSet<String>();
        CustomMatchPointDefinition dynamicMatchpPoint = null;

        // resolve possible match points for this exit
        if (context.getInstrumentationContext() == null) {
            return emptyResult;
        }
        ProbeEntry dynamicMatchPoints = context.getInstrumentationContext().getProbeRegistry().getEntry(exitStatus);
        if (dynamicMatchPoints != null) {
            BciProbeHandle[] probes = dynamicMatchPoints.getHandles();
            if (probes != null && probes.length > 0) {
                for (BciProbeHandle point : probes) {
                    if (point.getPoint() != null) {
                        BciPoint bciPoint = point.getPoint();
                        if (MatchPointHelper.isPojoMatchPoint(bciPoint, exitType, false)) {
                            CustomMatchPointDefinition def = MatchPointHelper.toMatchPointDefinition(bciPoint);
                            if (matchesDefinition(error, filter, def, nameSet, true)) {
                                // a later matching point replaces an earlier one
                                mps = new HashSet<CustomMatchPointDefinition>(1);
                                mps.add(def);
                                dynamicMatchpPoint = def;
                            }
                        }
                    }
                }
            }
        }
        return resolveMatchPoints(matchPoints, error, filter, mps, nameSet, dynamicMatchpPoint);
    }

    public static MatchPointResult resolveMatchPoints(List<CustomMatchPointDefinition> matchPoints,
                                                      SwitchableRule error, MatchPointFilter filter,
                                                      Set<CustomMatchPointDefinition> mps, Set<String> nameSet,
                                                      CustomMatchPointDefinition dynamicMatchpPoint) {
        // resolve for general match points
        if ((mps == null || mps.size() == 0) && null != matchPoints) {
            for (CustomMatchPointDefinition matchPoint : matchPoints) {
                if(!matchPoint.getMatchPointRule().isEnabled()) {
                    continue;
                }
                if (matchesDefinition(error, filter, matchPoint, nameSet, false)) {
                    if (null == mps) {
                        mps = new HashSet<CustomMatchPointDefinition>(1);
                    }
                    mps.add(matchPoint);
                    dynamicMatchpPoint = matchPoint;
                    break;
                }
            }
        }

        MatchPointResult result = null;
        if (mps == null || mps.isEmpty() || nameSet.size() != 0) {
            if (!nameSet.isEmpty()) {
                result = new MatchPointResult(CollectionUtil.emptySet());
                result.setMatchPointNames(nameSet);
            }
        } else {
            result = new MatchPointResult(mps);
        }

        if (result != null) {
            result.setMatchedDefinition(dynamicMatchpPoint);
            return result;
        } else {
            return emptyResult;
        }
    }


    private static boolean matchesDefinition(SwitchableRule error, MatchPointFilter filter, CustomMatchPointDefinition def, Set<String> nameSet, boolean matchFilter) {
        IMatchPointRule matchPoint = def.getMatchPointRule();

        if (!matchFilter && !filter.matches(error, matchPoint, def.getName(), false)) {
            return false;
        }

        if (filter instanceof MatchPointNameResolver) {
            String matchPointName;
            if (nameSet == null) {
                nameSet = new HashSet<String>();
            }

            MutableBoolean abort = new MutableBoolean(false);
            matchPointName = ((MatchPointNameResolver) filter).resolveName(error, matchPoint, def.getName(), abort);
            if (abort.get()) {
                return false;
            }

            if (matchPointName != null) {
                nameSet.add(matchPointName);
            } else {
                nameSet.add(def.getName());
            }
        }
        return true;
    }
}
