// Stand-in for AMap search's RideRouteResult: the app asks for walking routes only, so this stays empty.
package com.amap.api.services.route;

public class RideRouteResult {
}
