// Stand-in for the Baidu map SDK: a biking route, here one straight step between its two ends.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Made by RoutePlanSearch.bikingSearch as a single straight step from start to end, in place of a
 * route from a routing service.
 */
public class BikingRouteLine {
    private final RouteNode starting;
    private final RouteNode terminal;
    private final List<BikingStep> steps;

    BikingRouteLine(LatLng from, LatLng to) {
        starting = new RouteNode(from);
        terminal = new RouteNode(to);
        List<LatLng> points = new ArrayList<>();
        points.add(from);
        points.add(to);
        steps = Collections.singletonList(new BikingStep(points));
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public List<BikingStep> getAllStep() {
        return steps;
    }

    public static class BikingStep {
        private final List<LatLng> wayPoints;

        BikingStep(List<LatLng> wayPoints) {
            this.wayPoints = wayPoints;
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }
    }
}
