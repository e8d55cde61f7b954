/*
 * Checks what PlanePayload chooses for a plane and a flight: the payload ID, the bomb weight and
 * the fuel adjustment. Cases cover fixed loadouts, a scout off ground attack, the spare-range
 * floors, an air start and a bomber's fallback. Most results come from payloadFor, which uses a
 * fresh instance each time. Two tests call getPlanePayload directly, one to set an air start and
 * one to reuse a single instance. Flight distances are given in metres.
 */
package rof.junit.plane;

import org.junit.Assert;
import org.junit.Test;

import rof.campaign.mission.flight.Flight;
import rof.campaign.mission.flight.Flight.FlightTypes;
import rof.campaign.plane.Plane;
import rof.campaign.plane.PlanePayload;

public class TestPlanePayload
{
    /**
     * Tolerance for comparing the fractional fuel adjustments.
     */
    private static final double DELTA = 0.0001;

    private PlanePayload payloadFor(String model, FlightTypes flightType, int distance)
    {
        PlanePayload planePayload = new PlanePayload();
        planePayload.getPlanePayload(new Flight(flightType, distance), Plane.getPlane(model));
        return planePayload;
    }

    @Test
    public void fixedLoadouts()
    {
        // 300 km against the Strutter's 375 miles leaves 0.2 spare, under every floor.
        PlanePayload strutter = payloadFor(Plane.SOPSTRB, FlightTypes.RECON, 300000);
        Assert.assertEquals(0, strutter.getPayloadId());
        Assert.assertEquals(320, strutter.getWeight());
        Assert.assertEquals(0.1, strutter.getFuelAdjustment(), DELTA);

        // With no distance to fly, the Hbw12 on recon gets a fuel adjustment of 0.4.
        Assert.assertEquals(0.4, payloadFor(Plane.HBW12, FlightTypes.RECON, 0).getFuelAdjustment(), DELTA);
    }

    @Test
    public void scoutOffGroundAttackCarriesNoBombs()
    {
        PlanePayload spad = payloadFor(Plane.SPAD13, FlightTypes.OFFENSIVE, 200000);
        Assert.assertEquals(2, spad.getPayloadId());
        Assert.assertEquals(0, spad.getWeight());
        Assert.assertEquals(0.0, spad.getFuelAdjustment(), DELTA);
    }

    @Test
    public void spareRangeFloor()
    {
        // The Camel's range is 250 miles.
        Assert.assertEquals(0.3, payloadFor(Plane.CAMEL, FlightTypes.OFFENSIVE, 0).getFuelAdjustment(), DELTA);
        // The adjustment drops one step of 0.1 as the distance passes each floor: 0.3 at 0 km, 0.2
        // at 137 km, 0.1 at 170 km and 0 at 200 km.
        Assert.assertEquals(0.2, payloadFor(Plane.CAMEL, FlightTypes.OFFENSIVE, 137000).getFuelAdjustment(), DELTA);
        Assert.assertEquals(0.1, payloadFor(Plane.CAMEL, FlightTypes.OFFENSIVE, 170000).getFuelAdjustment(), DELTA);
        Assert.assertEquals(0.0, payloadFor(Plane.CAMEL, FlightTypes.OFFENSIVE, 200000).getFuelAdjustment(), DELTA);
    }

    @Test
    public void airStartDeduction()
    {
        Plane plane = Plane.getPlane(Plane.HBW12);
        // The air start takes 0.1 off: the same Hbw12 recon at distance 0 gets 0.4 on the ground
        // and 0.3 here.
        plane.setStartInAir(1);
        PlanePayload planePayload = new PlanePayload();
        planePayload.getPlanePayload(new Flight(FlightTypes.RECON, 0), plane);
        Assert.assertEquals(0.3, planePayload.getFuelAdjustment(), DELTA);
    }

    @Test
    public void oneInstanceGivesEachPlaneItsOwnResult()
    {
        PlanePayload planePayload = new PlanePayload();
        planePayload.getPlanePayload(new Flight(FlightTypes.RECON, 300000), Plane.getPlane(Plane.SOPSTRB));
        planePayload.getPlanePayload(new Flight(FlightTypes.OFFENSIVE, 200000), Plane.getPlane(Plane.SPAD13));
        // After the second call all three results match the Spad test, so nothing from the
        // Strutter call carries over.
        Assert.assertEquals(2, planePayload.getPayloadId());
        Assert.assertEquals(0, planePayload.getWeight());
        Assert.assertEquals(0.0, planePayload.getFuelAdjustment(), DELTA);
    }

    @Test
    public void fallbackLoadoutKeepsItsWeight()
    {
        // 700 km of the O/400's 800 miles leaves too little spare for the heavy options, so
        // whatever is rolled the bomber carries 480.
        for (int i = 0; i < 20; ++i)
        {
            PlanePayload bomber = payloadFor(Plane.HP400, FlightTypes.BOMB, 700000);
            Assert.assertEquals(480, bomber.getWeight());
            Assert.assertEquals(0.0, bomber.getFuelAdjustment(), DELTA);
        }
    }
}
