/*
 * Handles a date picked in a DatePickerDialog for one of two screens, chosen by kind, and writes
 * every result straight into that screen's public fields. Both paths store the picked year, month
 * and day, show the month name and day in a text view, and derive an approximate day of year. They
 * then pick a panel azimuth from the sign of latitude and copy localOffset into timeZoneRef. The
 * MonthlyTilt path then searches that single day: for each tilt from 0 to 90 degrees it sums 24
 * hourly clear-sky samples and shows the tilt with the largest sum. The AzimuthActivity path stops
 * after storing these inputs, which the yearly search in TiltCalcTask reads.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belsavia.optimaltilt.AzimuthActivity;
import com.belsavia.optimaltilt.MonthlyTilt;

import d.s_2;


/**
 * kind 0 = AzimuthActivity (stores the chosen date and the default panel azimuth)
 * other  = MonthlyTilt    (also searches the best tilt for the chosen day)
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Selects the branch in onDateSet: 0 for the azimuth screen, any other value for the monthly
     * screen.
     */
    public final int kind;
    /**
     * Screen whose fields are written; it must be an AzimuthActivity when kind is 0 and a
     * MonthlyTilt otherwise, or the cast in onDateSet throws ClassCastException.
     */
    public final s_2 owner;

    public DateSetListener(s_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int day) {
        switch (kind) {
            case 0:
                applyAzimuth((AzimuthActivity) owner, picker, year, month, day);
                return;
            default:
                applyMonthly((MonthlyTilt) owner, picker, year, month, day);
        }
    }

    /**
     * Reads the date from the picker itself rather than from the callback arguments, and only
     * fills the inputs the yearly calculation needs; no irradiance is computed on this path.
     */
    private void applyAzimuth(AzimuthActivity self, DatePicker picker, int year, int month, int day) {
        self.year = picker.getYear();
        self.month = picker.getMonth();
        self.dayOfMonth = picker.getDayOfMonth();
        self.dayOfMonthText = String.valueOf(self.dayOfMonth);
        // DatePicker months are zero-based, so 0 is January and 11 is December.
        switch (self.month) {
            case 0:
                self.monthName = "January";
                break;
            case 1:
                self.monthName = "February";
                break;
            case 2:
                self.monthName = "March";
                break;
            case 3:
                self.monthName = "April";
                break;
            case 4:
                self.monthName = "May";
                break;
            case 5:
                self.monthName = "June";
                break;
            case 6:
                self.monthName = "July";
                break;
            case 7:
                self.monthName = "August";
                break;
            case 8:
                self.monthName = "September";
                break;
            case 9:
                self.monthName = "October";
                break;
            case 10:
                self.monthName = "November";
                break;
            case 11:
                self.monthName = "December";
                break;
            default:
                self.monthName = "January";
                break;
        }
        // Shown as month name, a space and the day, for example "March 7".
        self.dateTextView.setText(self.monthName + " " + self.dayOfMonthText);

        // dayOffset corrects the estimate m * 30 to the real total length of the months before m
        // in a 365-day year; each month matches exactly one of the tests below.
        int m = self.month;
        if (m == 2) {
            self.dayOffset = -1;
        }
        if (m == 3 || m == 4 || m == 0) {
            self.dayOffset = 0;
        }
        if (m == 5 || m == 6 || m == 1) {
            self.dayOffset = 1;
        }
        if (m == 7) {
            self.dayOffset = 2;
        }
        if (m == 8 || m == 9) {
            self.dayOffset = 3;
        }
        if (m == 10 || m == 11) {
            self.dayOffset = 4;
        }
        // Worked values: January 1 gives 0 + 0 + 1 = 1, March 1 gives 60 - 1 + 1 = 60 and December
        // 31 gives 330 + 4 + 31 = 365; February 29, if picked, gives 30 + 1 + 29 = 60, the same as
        // March 1.
        self.dayOfYear = (m * 30) + self.dayOffset + self.dayOfMonth;

        // A latitude of exactly 0 passes the first test, so the equator gets 180; the two tests
        // exclude each other, so exactly one assignment runs.
        if (self.latitude >= 0.0d) {
            self.defaultAzimuth = Double.valueOf(180.0d);
        }
        if (self.latitude < 0.0d) {
            self.defaultAzimuth = Double.valueOf(0.0d);
        }

        // The panel faces the hemisphere default; TiltCalcTask later reads panelAzimuth.
        self.panelAzimuth = self.defaultAzimuth;
        // timeZoneRef is the hour offset the solar formulas subtract when turning the sampled
        // local hour into a Julian date and into true solar time.
        self.timeZoneRef = self.localOffset;
    }

    /**
     * Repeats the date handling of applyAzimuth on MonthlyTilt's fields, then runs the tilt search
     * inside this callback, so all 91 x 24 = 2184 hourly samples are computed before dailyTiltView
     * is updated.
     */
    private void applyMonthly(MonthlyTilt self, DatePicker picker, int year, int month, int day) {
        self.year = picker.getYear();
        self.month = picker.getMonth();
        self.dayOfMonth = picker.getDayOfMonth();
        self.dayOfMonthText = String.valueOf(self.dayOfMonth);
        switch (self.month) {
            case 0:
                self.monthName = "January";
                break;
            case 1:
                self.monthName = "February";
                break;
            case 2:
                self.monthName = "March";
                break;
            case 3:
                self.monthName = "April";
                break;
            case 4:
                self.monthName = "May";
                break;
            case 5:
                self.monthName = "June";
                break;
            case 6:
                self.monthName = "July";
                break;
            case 7:
                self.monthName = "August";
                break;
            case 8:
                self.monthName = "September";
                break;
            case 9:
                self.monthName = "October";
                break;
            case 10:
                self.monthName = "November";
                break;
            case 11:
                self.monthName = "December";
                break;
            default:
                self.monthName = "January";
                break;
        }
        self.dailyDateView.setText(self.monthName + " " + self.dayOfMonthText);

        // Same month-to-dayOffset mapping as in applyAzimuth; the two copies must stay in step or
        // the screens produce different day numbers for the same date.
        int m = self.month;
        if (m == 2) {
            self.dayOffset = -1;
        }
        if (m == 3 || m == 4 || m == 0) {
            self.dayOffset = 0;
        }
        if (m == 5 || m == 6 || m == 1) {
            self.dayOffset = 1;
        }
        if (m == 7) {
            self.dayOffset = 2;
        }
        if (m == 8 || m == 9) {
            self.dayOffset = 3;
        }
        if (m == 10 || m == 11) {
            self.dayOffset = 4;
        }
        // For example June 15 gives 150 + 1 + 15 = 166.
        self.dayOfYear = (m * 30) + self.dayOffset + self.dayOfMonth;

        if (self.latitude >= 0.0d) {
            self.defaultAzimuth = Double.valueOf(180.0d);
        }
        if (self.latitude < 0.0d) {
            self.defaultAzimuth = Double.valueOf(0.0d);
        }

        // The search below reads panelAzimuth, so it must be assigned before the loop.
        self.panelAzimuth = self.defaultAzimuth;

        self.timeZoneRef = self.localOffset;

        // Serial day number of the chosen date in 2010
        self.julianDay = self.dayOfYear + 40179 - 1;

        // Try every tilt from 0 to 90 degrees and keep the one with the highest daily sum
        self.maxIrradiance = 0.0d;
        // Outer search over 91 candidate tilts, 0 through 90 inclusive, each scored by the plain
        // total of its hourly samples.
        self.tiltAngle = 0;
        while (self.tiltAngle <= 90) {
            // Reset for each tilt so the sum covers only that tilt's samples.
            self.irradianceSum = 0.0d;
            self.hour = 0.0d;
            // Samples local clock hours 0 through 23 at whole hours, 24 samples per tilt, with no
            // weighting between hours.
            while (self.hour <= 23.0d) {
                // Turns hour, day number and time-zone offset into Julian centuries: the hour
                // becomes a fraction of a day, timeZoneRef / 24 moves local time to UTC, and
                // dividing by 36525 gives centuries from Julian date 2451545.0.
                double century = (self.hour / 24.0d + (self.julianDay + 2415018.5d) - self.timeZoneRef / 24.0d - 2451545.0d) / 36525.0d;
                self.julianCentury = century;
                // Polynomials in the century count give the sun's mean longitude (reduced with %
                // 360), mean anomaly and orbit eccentricity; the mean anomaly is not reduced,
                // which the sine calls below accept.
                self.sunMeanLongitude = ((0.0003032d * century + 36000.76983d) * century + 280.46646d) % 360.0d;
                double meanAnomaly = self.sunMeanAnomaly = (35999.05029d - 0.0001537d * century) * century + 357.52911d;
                self.orbitEccentricity = 0.016708634d - (1.267e-07d * century + 4.2037e-05d) * century;
                double sinAnomaly = Math.sin(Math.toRadians(meanAnomaly));
                double centuryNow = self.julianCentury;
                double sinDoubleAnomaly = Math.sin(Math.toRadians(self.sunMeanAnomaly * 2.0d));
                // Equation of centre: a sine series in the mean anomaly, its double and its
                // triple, added to the mean longitude to give the true longitude.
                double centerPartial = (0.019993d - self.julianCentury * 0.000101d) * sinDoubleAnomaly
                        + (1.914602d - (1.4e-05d * centuryNow + 0.004817d) * centuryNow) * sinAnomaly;
                double equationOfCenter = Math.sin(Math.toRadians(self.sunMeanAnomaly * 3.0d)) * 0.000289d + centerPartial;
                self.sunTrueLongitude = self.sunMeanLongitude + equationOfCenter;
                self.sunApparentLongitude = self.sunTrueLongitude - 0.00569d - Math.sin(Math.toRadians(125.04d - self.julianCentury * 1934.136d)) * 0.00478d;
                double obliquityCentury = self.julianCentury;
                // Obliquity is 23 degrees plus (26 + seconds / 60) / 60, where seconds is a cubic
                // in the century count, plus a small cosine correction.
                self.obliquity = Math.cos(Math.toRadians(125.04d - obliquityCentury * 1934.136d)) * 0.00256d + (((21.448d
                        - ((0.00059d - 0.001813d * obliquityCentury) * obliquityCentury + 46.815d) * obliquityCentury) / 60.0d + 26.0d) / 60.0d + 23.0d);
                self.cosSunLongitude = Math.cos(Math.toRadians(self.sunApparentLongitude));
                double sinObliquity = Math.sin(Math.toRadians(self.obliquity));
                // Declination is asin(sin(apparent longitude) * sin(obliquity)) and fixes how high
                // the sun climbs on this day.
                self.declination = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(self.sunApparentLongitude)) * sinObliquity));
                double tanHalfObliquity = Math.tan(Math.toRadians(self.obliquity / 2.0d));
                // halfObliquityTanProduct is tan squared of half the obliquity, the y factor that
                // the equation-of-time series multiplies in.
                double varY = self.halfObliquityTanProduct = Math.tan(Math.toRadians(self.obliquity / 2.0d)) * tanHalfObliquity;
                double eotTerm1 = Math.sin(Math.toRadians(self.sunMeanLongitude) * 2.0d) * varY;
                double twiceEccentricity = self.orbitEccentricity * 2.0d;
                double eotTerm2 = eotTerm1 - Math.sin(Math.toRadians(self.sunMeanAnomaly)) * twiceEccentricity;
                double fourEccentricityY = self.orbitEccentricity * 4.0d * self.halfObliquityTanProduct;
                double eotTerm3 = Math.sin(Math.toRadians(self.sunMeanAnomaly)) * fourEccentricityY;
                double eotTerm4 = Math.cos(Math.toRadians(self.sunMeanLongitude) * 2.0d) * eotTerm3 + eotTerm2;
                double y = self.halfObliquityTanProduct;
                double eotTerm5 = eotTerm4 - Math.sin(Math.toRadians(self.sunMeanLongitude) * 4.0d) * (0.5d * y * y);
                double eccentricity = self.orbitEccentricity;
                // The series is in radians; toDegrees then * 4 gives minutes of time, since the
                // sun moves one degree every four minutes.
                self.equationOfTime = Math.toDegrees(eotTerm5 - Math.sin(Math.toRadians(self.sunMeanAnomaly) * 2.0d) * (1.25d * eccentricity * eccentricity))
                        * 4.0d;
                // True solar time in minutes: clock minutes since midnight plus the equation of
                // time, then longitude * 4 and timeZoneRef * 60 move from the zone's reference to
                // the site's longitude.
                double trueSolarMinutes = self.hour / 24.0d * 1440.0d + self.equationOfTime;
                double quarterSolarTime = (self.longitude * 4.0d + trueSolarMinutes - self.timeZoneRef * 60.0d) % 1440.0d / 4.0d;
                // Java's % keeps the dividend's sign, so a negative value gets +180 instead of
                // -180: -60 minutes gives -15 and an hour angle of 165, the same as 1380 minutes
                // (345 - 180), while 720 minutes gives 0.
                self.hourAngle = quarterSolarTime < 0.0d ? quarterSolarTime + 180.0d : quarterSolarTime - 180.0d;
                double sinLatitude = Math.sin(Math.toRadians(self.latitude));
                double sinLatSinDecl = Math.sin(Math.toRadians(self.declination)) * sinLatitude;
                double cosLatitudeZenith = Math.cos(Math.toRadians(self.latitude));
                double cosLatCosDecl = Math.cos(Math.toRadians(self.declination)) * cosLatitudeZenith;
                // Zenith angle from the spherical cosine rule on latitude, declination and hour
                // angle; elevation is its complement.
                double elevation = 90.0d - (self.zenithAngle = Math.toDegrees(Math.acos(Math.cos(Math.toRadians(self.hourAngle))
                        * cosLatCosDecl + sinLatSinDecl)));
                self.sunElevation = elevation;
                // Atmospheric refraction correction
                if (elevation > 85.0d) {
                    // Above 85 degrees refraction is taken as zero; every lower band yields
                    // arcseconds, divided by 3600 into degrees.
                    self.refraction = 0.0d;
                } else if (elevation > 5.0d) {
                    // Between 5 and 85 degrees a series in 1 / tan(elevation) is used.
                    double partial = 58.1d / Math.tan(Math.toRadians(elevation))
                            - 0.07d / Math.pow(Math.tan(Math.toRadians(self.sunElevation)), 3.0d);
                    double refractionSeconds = 8.6e-05d / Math.pow(Math.tan(Math.toRadians(self.sunElevation)), 5.0d) + partial;
                    self.refraction = refractionSeconds / 3600.0d;
                } else if (elevation > -0.575d) {
                    // From -0.575 to 5 degrees a quartic in elevation; at 0 degrees it gives 1735
                    // arcseconds, about 0.48 degrees.
                    double refractionSeconds = (((0.711d * elevation + -12.79d) * elevation + 103.4d) * elevation + -518.2d) * elevation + 1735.0d;
                    self.refraction = refractionSeconds / 3600.0d;
                } else {
                    // Below -0.575 degrees tan is negative, so the result is still a small
                    // positive correction.
                    self.refraction = -20.772d / Math.tan(Math.toRadians(elevation)) / 3600.0d;
                }
                self.apparentElevation = self.sunElevation + self.refraction;
                // Azimuth from acos of the spherical ratio, folded by the sign of the hour angle:
                // an acos result of 90 becomes 270 when the hour angle is positive ((90 + 180) %
                // 360) and 90 otherwise ((540 - 90) % 360).
                if (self.hourAngle > 0.0d) {
                    double sinLatAz = Math.sin(Math.toRadians(self.latitude));
                    double azimuthNumerator = Math.cos(Math.toRadians(self.zenithAngle)) * sinLatAz
                            - Math.sin(Math.toRadians(self.declination));
                    double cosLatAz = Math.cos(Math.toRadians(self.latitude));
                    self.solarAzimuth = (Math.toDegrees(Math.acos(azimuthNumerator / (Math.sin(Math.toRadians(self.zenithAngle)) * cosLatAz)))
                            + 180.0d) % 360.0d;
                } else {
                    double sinLatAz = Math.sin(Math.toRadians(self.latitude));
                    double azimuthNumerator = Math.cos(Math.toRadians(self.zenithAngle)) * sinLatAz
                            - Math.sin(Math.toRadians(self.declination));
                    double cosLatAz = Math.cos(Math.toRadians(self.latitude));
                    self.solarAzimuth = (540.0d
                            - Math.toDegrees(Math.acos(azimuthNumerator / (Math.sin(Math.toRadians(self.zenithAngle)) * cosLatAz))))
                            % 360.0d;
                }
                double corrected = self.apparentElevation;
                // Hours whose corrected elevation is at or below 0 contribute nothing.
                if (corrected > 0.0d) {
                    // Clear-sky beam strength is 1.353 times 0.7 raised to the air mass 1 /
                    // sin(elevation) to the power 0.678: at 90 degrees 1.353 * 0.7 = 0.947, at 30
                    // degrees air mass 2 gives about 0.765.
                    double clearSky = Math.pow(0.7d, Math.pow(1.0d / Math.cos(Math.toRadians(90.0d - corrected)), 0.678d))
                            * 1.353d;
                    double cosElevation = Math.cos(Math.toRadians(self.apparentElevation));
                    double tiltedPart = Math.sin(Math.toRadians(self.tiltAngle)) * cosElevation;
                    // The cosine of the incidence angle on a panel tilted by tiltAngle and facing
                    // panelAzimuth.
                    double azimuthPart = Math.cos(Math.toRadians(self.panelAzimuth - self.solarAzimuth)) * tiltedPart;
                    double sinElevation = Math.sin(Math.toRadians(self.apparentElevation));
                    // With tilt 0 this reduces to sin(elevation) * clearSky, so a flat panel
                    // ignores azimuth; at tilt 90 only the cos(elevation) * cos(azimuth
                    // difference) term remains.
                    self.hourlyIrradiance = (Math.cos(Math.toRadians(self.tiltAngle)) * sinElevation + azimuthPart) * clearSky;
                } else {
                    self.hourlyIrradiance = 0.0d;
                }
                // A negative value means the sun is behind the panel plane; it is clamped to 0 so
                // it cannot lower the sum.
                if (self.hourlyIrradiance < 0.0d) {
                    self.hourlyIrradiance = 0.0d;
                }
                double hourly = self.hourlyIrradiance;
                self.irradianceSum += hourly;
                self.hour += 1.0d;
            }
            double daySum = self.irradianceSum;
            // maxIrradiance starts at 0 and the test is strict, so a tilt wins only with a
            // positive sum and ties keep the lower tilt; if every sum is 0, bestTiltAngle keeps
            // its earlier value.
            if (daySum > self.maxIrradiance) {
                self.bestTiltAngle = self.tiltAngle;
                self.maxIrradiance = daySum;
            }
            self.tiltAngle++;
        }
        // The winning tilt is kept as text and shown with a degree sign.
        self.bestTilt = String.valueOf(self.bestTiltAngle);
        self.dailyTiltView.setText(new StringBuilder().append(self.bestTilt).append("°").toString());
    }
}
