/*
 * A catalogue of plane models held in a static table. getPlane scans the table by model key or
 * display name and builds a new Plane from the matching row on each call, so a change to
 * startInAir on one instance leaves the others alone. Rows are read by position and cast, so every
 * row must hold a String, a String, an Integer, a Boolean and a Double in that order.
 * MissionGenerator crews by seat count: one seat takes a pilot only, two or more add an observer,
 * three add a gunner.
 */
package rof.campaign.plane;

/**
 * A plane model of the game. The constants are the game's model names.
 */
public class Plane
{
    /**
     * Model keys matching column 0 of table rows; some rows, such as the Albatros ones, have no
     * constant and are found by their literal key.
     */
    public static final String DFWC5 = "dfwc5";
    public static final String ROLANDCII = "rolandc2a";
    public static final String HALBERSTADTCLII = "halberstadtcl2";
    public static final String HALBERSTADTCLIIAU = "halberstadtcl2au";
    public static final String SPAD7 = "spad7";
    public static final String SPAD13 = "spad13";
    public static final String BRISTOLF2BF2 = "bristolf2bf2";
    public static final String BRISTOLF2BF3 = "bristolf2bf3";
    public static final String BREGUET14 = "breguet14";
    public static final String CAMEL = "sopcamel";
    public static final String SE5A = "se5a";
    public static final String DOLPHIN = "sopdolphin";
    public static final String HP400 = "hp400";
    public static final String GOTHAGV = "gothag5";
    public static final String S22 = "s22";
    public static final String RE8 = "re8";
    public static final String FE2B = "fe2b";
    public static final String DH4 = "dh4";
    public static final String SOPSTRB = "sopstrb";
    public static final String SOPSTR = "sopstr";
    public static final String HBW12 = "hbw12";
    public static final String FELIXSTOWEF2A = "felixf2a";

    /**
     * Model, name as the game shows it, seats, scout, endurance in hours.
     */
    private static final Object[][] planes =
        {
            {"albatrosd2", "Albatros D.II", 1, true, 1.5},
            {"albatrosd3", "Albatros D.III", 1, true, 2.0},
            {"albatrosd5", "Albatros D.Va", 1, true, 2.0},
            {"dh2", "Airco D.H.2", 1, true, 2.75},
            {SE5A, "S.E.5a", 1, true, 2.5},
            {SPAD7, "SPAD 7.C1", 1, true, 1.5},
            {SPAD13, "SPAD 13.C1", 1, true, 2.0},
            {CAMEL, "Sopwith Camel", 1, true, 2.5},
            {DOLPHIN, "Sopwith Dolphin", 1, true, 2.0},
            {SOPSTRB, "Sopwith 1 1/2 Strutter B1", 1, false, 3.75},
            {SOPSTR, "Sopwith 1 1/2 Strutter", 2, false, 3.75},
            {RE8, "R.E.8", 2, false, 4.25},
            {FE2B, "F.E.2b", 2, false, 2.5},
            {DH4, "Airco D.H.4", 2, false, 3.75},
            {BRISTOLF2BF2, "Bristol F2B (F.II)", 2, false, 3.0},
            {BRISTOLF2BF3, "Bristol F2B (F.III)", 2, false, 3.0},
            {BREGUET14, "Breguet 14.B2", 2, false, 3.0},
            {DFWC5, "DFW C.V", 2, false, 3.5},
            {ROLANDCII, "Roland C.IIa", 2, false, 4.0},
            {HALBERSTADTCLII, "Halberstadt CL.II", 2, false, 3.0},
            {HALBERSTADTCLIIAU, "Halberstadt CL.II au", 2, false, 3.0},
            {HBW12, "Hansa-Brandenburg W.12", 2, false, 3.5},
            {HP400, "Handley Page O/400", 3, false, 8.0},
            {GOTHAGV, "Gotha G.V", 3, false, 6.0},
            {S22, "Sikorsky Ilya Muromets", 3, false, 5.0},
            {FELIXSTOWEF2A, "Felixstowe F.2A", 3, false, 6.0},
        };

    private String model;
    private String name;
    private int seats;
    private boolean scout;
    private double endurance;
    /**
     * Not in the table; each instance starts at 0 and is changed only through its setter.
     */
    private int startInAir = 0;

    /**
     * Literals are autoboxed by type, so an endurance written as 2 rather than 2.0 would box to
     * Integer and fail the Double cast here.
     */
    private Plane(Object[] plane)
    {
        model = (String) plane[0];
        name = (String) plane[1];
        seats = (Integer) plane[2];
        scout = (Boolean) plane[3];
        endurance = (Double) plane[4];
    }

    /**
     * Returns a plane of its own for a model or a name as the game shows it, or null when the
     * table has neither.
     */
    public static Plane getPlane(String modelOrName)
    {
        // Linear scan where the first match wins; both columns are checked, so "spad7" and "SPAD
        // 7.C1" find the same row. A null argument matches no row and gives null.
        for (Object[] plane : planes)
        {
            if (plane[0].equals(modelOrName) || plane[1].equals(modelOrName))
            {
                return new Plane(plane);
            }
        }
        return null;
    }

    public String getModel()
    {
        return model;
    }

    public String getName()
    {
        return name;
    }

    public int getSeats()
    {
        return seats;
    }

    /**
     * Not the same as having one seat: the single-seat Strutter B1 row is marked not a scout.
     */
    public boolean isScout()
    {
        return scout;
    }

    /**
     * Hours in the air.
     */
    public double getEndurance()
    {
        return endurance;
    }

    /**
     * 1 when the plane starts in the air, else 0.
     */
    public int getStartInAir()
    {
        return startInAir;
    }

    public void setStartInAir(int startInAir)
    {
        this.startInAir = startInAir;
    }
}
