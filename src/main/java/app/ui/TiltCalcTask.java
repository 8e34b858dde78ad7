/*
 * Runs on a Timer thread and uses AzimuthActivity's latitude, longitude, timeZoneRef and
 * panelAzimuth as inputs. Every intermediate value is written into the activity's fields, which
 * are shared with the UI thread. The per-hour solar position and irradiance steps are the same as
 * the single-day search in DateSetListener, repeated for each day. When the loops end it queues a
 * BestTiltUpdater on the UI thread and then sets computationDone, the flag LoadingTask polls.
 */
package app.ui;

import com.belsavia.optimaltilt.AzimuthActivity;

import java.util.TimerTask;

/**
 * Searches the tilt angle from 0 to 90 degrees with the highest clear-sky
 * irradiance summed hour by hour over a whole year.
 */
public final class TiltCalcTask extends TimerTask {
    /**
     * Screen whose fields serve as both the inputs and the scratch storage for every intermediate
     * value of the search.
     */
    public final AzimuthActivity activity;

    public TiltCalcTask(AzimuthActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        // updateRunnable is posted before the search starts, so it is queued ahead of the result
        // update.
        activity.handler.post(activity.updateRunnable);
        // 91 tilts x 365 days x 24 hours = 797,160 hourly samples per run, all on this thread.
        activity.tiltCounter = 0;
        while (activity.tiltCounter <= 90) {
            // Reset for each tilt so the yearly sum belongs to that tilt alone.
            activity.irradianceSum = 0.0d;

            // Serial day numbers of 2010
            activity.julianDay = 40179.0d;
            // Inclusive bounds give 365 days, the same day numbers DateSetListener's monthly path
            // produces from January 1 (1 + 40179 - 1) to December 31 (365 + 40179 - 1).
            while (activity.julianDay <= 40543.0d) {

                activity.hour = 0.0d;
                while (activity.hour <= 23.0d) {
                    // Julian date: fractional day plus the shifted day number, minus timeZoneRef /
                    // 24 to reach UTC; the next line turns it into centuries from 2451545.0.
                    double julian = activity.hour / 24.0d + (activity.julianDay + 2415018.5d) - activity.timeZoneRef / 24.0d;
                    double century = (julian - 2451545.0d) / 36525.0d;
                    activity.juliancentury = century;
                    activity.sungeommeanlong = ((0.0003032d * century + 36000.76983d) * century + 280.46646d) % 360.0d;
                    double meanAnomaly = activity.sungeommeananom = (35999.05029d - 0.0001537d * century) * century + 357.52911d;
                    activity.sunorbiteccent = 0.016708634d - (1.267e-07d * century + 4.2037e-05d) * century;

                    double sinMeanAnom = Math.sin(Math.toRadians(meanAnomaly));
                    double centuryNow = activity.juliancentury;
                    double sinDoubleAnom = Math.sin(Math.toRadians(activity.sungeommeananom * 2.0d));
                    double centerPartial = (0.019993d - activity.juliancentury * 0.000101d) * sinDoubleAnom
                            + (1.914602d - (1.4e-05d * centuryNow + 0.004817d) * centuryNow) * sinMeanAnom;
                    double sunEqCenter = Math.sin(Math.toRadians(activity.sungeommeananom * 3.0d)) * 0.000289d + centerPartial;
                    activity.suntruelong = activity.sungeommeanlong + sunEqCenter;
                    activity.sunapplong = activity.suntruelong - 0.00569d - Math.sin(Math.toRadians(125.04d - activity.juliancentury * 1934.136d)) * 0.00478d;
                    double obliqCentury = activity.juliancentury;
                    activity.trueoblipecliptic = Math.cos(Math.toRadians(125.04d - obliqCentury * 1934.136d)) * 0.00256d
                            + (((21.448d - ((0.00059d - 0.001813d * obliqCentury) * obliqCentury + 46.815d) * obliqCentury) / 60.0d + 26.0d) / 60.0d + 23.0d);
                    activity.sunapplongcos = Math.cos(Math.toRadians(activity.sunapplong));
                    double sinObliq = Math.sin(Math.toRadians(activity.trueoblipecliptic));
                    activity.sundeclination = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(activity.sunapplong)) * sinObliq));
                    double tanHalfObliq = Math.tan(Math.toRadians(activity.trueoblipecliptic / 2.0d));
                    // eqoftimecos holds tan squared of half the obliquity, the y factor of the
                    // equation-of-time series, not a cosine.
                    double varY = activity.eqoftimecos = Math.tan(Math.toRadians(activity.trueoblipecliptic / 2.0d)) * tanHalfObliq;
                    double eotTerm1 = Math.sin(Math.toRadians(activity.sungeommeanlong) * 2.0d) * varY;
                    double twiceEccent = activity.sunorbiteccent * 2.0d;
                    double eotTerm2 = eotTerm1 - Math.sin(Math.toRadians(activity.sungeommeananom)) * twiceEccent;
                    double fourEccentY = activity.sunorbiteccent * 4.0d * activity.eqoftimecos;
                    double eotTerm3 = Math.sin(Math.toRadians(activity.sungeommeananom)) * fourEccentY;
                    double eotTerm4 = Math.cos(Math.toRadians(activity.sungeommeanlong) * 2.0d) * eotTerm3 + eotTerm2;
                    double y = activity.eqoftimecos;
                    double eotTerm5 = eotTerm4 - Math.sin(Math.toRadians(activity.sungeommeanlong) * 4.0d) * (0.5d * y * y);
                    double eccent = activity.sunorbiteccent;
                    // toDegrees then * 4 turns the radian series into minutes of time.
                    activity.eqoftime = Math.toDegrees(eotTerm5 - Math.sin(Math.toRadians(activity.sungeommeananom) * 2.0d) * (1.25d * eccent * eccent)) * 4.0d;
                    double trueSolarMinutes = activity.hour / 24.0d * 1440.0d + activity.eqoftime;
                    double trueSolarTime = (activity.longitude * 4.0d + trueSolarMinutes - activity.timeZoneRef * 60.0d) % 1440.0d;
                    double quarterSolarTime = trueSolarTime / 4.0d;
                    // Negative remainders from Java's % get +180 and positive ones -180, so both
                    // land between -180 and 180 degrees; 720 minutes of true solar time gives 0.
                    activity.hourangle2 = quarterSolarTime < 0.0d ? quarterSolarTime + 180.0d : quarterSolarTime - 180.0d;

                    double sinLat = Math.sin(Math.toRadians(activity.latitude));
                    double sinLatSinDecl = Math.sin(Math.toRadians(activity.sundeclination)) * sinLat;
                    double cosLatitude = Math.cos(Math.toRadians(activity.latitude));
                    double cosLatCosDecl = Math.cos(Math.toRadians(activity.sundeclination)) * cosLatitude;
                    double elevation = 90.0d - (activity.suntempzenith = Math.toDegrees(Math.acos(Math.cos(Math.toRadians(activity.hourangle2)) * cosLatCosDecl + sinLatSinDecl)));
                    activity.sunelevation = elevation;

                    // Atmospheric refraction correction
                    if (elevation > 85.0d) {
                        activity.atmoscor = 0.0d;
                    } else {
                        double refractionSeconds;
                        if (elevation > 5.0d) {
                            double partial = 58.1d / Math.tan(Math.toRadians(elevation))
                                    - 0.07d / Math.pow(Math.tan(Math.toRadians(activity.sunelevation)), 3.0d);
                            refractionSeconds = 8.6e-05d / Math.pow(Math.tan(Math.toRadians(activity.sunelevation)), 5.0d) + partial;
                        } else {
                            // The ternary covers the two low bands: the quartic down to -0.575
                            // degrees and the -20.772 / tan form below it.
                            refractionSeconds = elevation > -0.575d ? (((0.711d * elevation + -12.79d) * elevation + 103.4d) * elevation + -518.2d) * elevation + 1735.0d
                                    : -20.772d / Math.tan(Math.toRadians(elevation));
                        }
                        activity.atmoscor = refractionSeconds / 3600.0d;
                    }
                    activity.sunanelevationcor = activity.sunelevation + activity.atmoscor;

                    double azimuthDegrees;
                    // acos lies in 0..180, so the afternoon branch yields 180..360 and the morning
                    // branch 540 - acos in 360..540; the single % 360 below maps both into 0..360.
                    if (activity.hourangle2 > 0.0d) {
                        double sinLatAz = Math.sin(Math.toRadians(activity.latitude));
                        double azimuthNumerator = Math.cos(Math.toRadians(activity.suntempzenith)) * sinLatAz - Math.sin(Math.toRadians(activity.sundeclination));
                        double cosLatAz = Math.cos(Math.toRadians(activity.latitude));
                        azimuthDegrees = Math.toDegrees(Math.acos(azimuthNumerator / (Math.sin(Math.toRadians(activity.suntempzenith)) * cosLatAz))) + 180.0d;
                    } else {
                        double sinLatAz = Math.sin(Math.toRadians(activity.latitude));
                        double azimuthNumerator = Math.cos(Math.toRadians(activity.suntempzenith)) * sinLatAz - Math.sin(Math.toRadians(activity.sundeclination));
                        double cosLatAz = Math.cos(Math.toRadians(activity.latitude));
                        azimuthDegrees = 540.0d - Math.toDegrees(Math.acos(azimuthNumerator / (Math.sin(Math.toRadians(activity.suntempzenith)) * cosLatAz)));
                    }
                    activity.sunazimuth = azimuthDegrees % 360.0d;

                    double correctedElevation = activity.sunanelevationcor;
                    // Only hours with positive corrected elevation count; the clamp below also
                    // removes hours when the sun is behind the tilted panel.
                    if (correctedElevation > 0.0d) {
                        double clearSky = Math.pow(0.7d, Math.pow(1.0d / Math.cos(Math.toRadians(90.0d - correctedElevation)), 0.678d)) * 1.353d;
                        double cosElev = Math.cos(Math.toRadians(activity.sunanelevationcor));
                        double tiltedPart = Math.sin(Math.toRadians(activity.tiltCounter)) * cosElev;
                        // panelAzimuth is the hemisphere default set in DateSetListener.
                        double azimuthPart = Math.cos(Math.toRadians(activity.panelAzimuth - activity.sunazimuth)) * tiltedPart;
                        double sinElev = Math.sin(Math.toRadians(activity.sunanelevationcor));
                        // dailyirradiance holds one hour's value despite its name; it is added to
                        // irradianceSum below.
                        activity.dailyirradiance = (Math.cos(Math.toRadians(activity.tiltCounter)) * sinElev + azimuthPart) * clearSky;
                    } else {
                        activity.dailyirradiance = 0.0d;
                    }
                    if (activity.dailyirradiance < 0.0d) {
                        activity.dailyirradiance = 0.0d;
                    }
                    double hourly = activity.dailyirradiance;
                    activity.irradianceSum += hourly;
                    activity.hour = activity.hour + 1.0d;
                }
                activity.julianDay = activity.julianDay + 1.0d;
            }

            double yearSum = activity.irradianceSum;
            // Strict comparison keeps the lowest tilt among equal yearly sums.
            if (yearSum > activity.maxvalExceeded) {
                activity.bestTilt = activity.tiltCounter;
                activity.maxvalExceeded = yearSum;
            }

            activity.tiltCounter = activity.tiltCounter + 1;

        }

        // The result update is queued on the UI thread first, and computationDone is set only
        // after that.
        activity.runOnUiThread(new BestTiltUpdater(19, this));
        activity.computationDone = Boolean.TRUE;
    }
}
