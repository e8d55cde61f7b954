/*
 * Chooses, for one plane on one flight, a payload index, a weight and a fraction added to the fuel
 * load. getPlanePayload turns the flight's total distance and the plane's endurance into a
 * spare-range fraction. It matches the plane model by substring to a per-model helper, and that
 * helper writes the three shared fields, often from a random roll guarded by how much spare range
 * the route leaves. Afterwards getPlanePayload raises the fuel adjustment to a floor set by the
 * spare range, and lowers it for planes that start in the air. Callers read the outcome through
 * the three getters, which keep it until the next call.
 */
package rof.campaign.plane;

import rof.campaign.mission.flight.Flight;
import rof.campaign.utils.RandomNumberGenerator;

/**
 * Picks a payload and a fuel adjustment for one plane from its model and flight type. Results are
 * left in the fields and read through the getters after getPlanePayload. Each call starts from
 * payload 0, weight 0 and adjustment 0, so any value the chosen branch does not write stays 0.
 */
public class PlanePayload {

    /**
     * Payload index written by the helper for the matched model; each helper uses its own set of
     * values.
     */
    private int payloadId = 0;
    /**
     * Weight that goes with the chosen payload; stays 0 when the branch taken sets only payloadId,
     * as for recon or artillery spotting.
     */
    private int weight = 0;
    /**
     * Package-private, unlike the other two fields, so classes in rof.campaign.plane can read or
     * write it without the getter.
     */
    double fuelAdjustment = 0.0;

    /**
     * This doesn't actually set the planes payload as such, it adds modifications to the planes fuel based on the payload.
     * Figure the flight distance against the Planes maximum range
     * Work out Flight type
     * Figure out what payload the plane would carry
     * Return adjustment to the entire fuel load of the plane
     *
     * @param flight
     * @param plane
     */
    public void getPlanePayload(Flight flight, Plane plane) {
        // Reset so a reused instance does not carry the last plane's values into branches that
        // write only payloadId.
        payloadId = 0;
        weight = 0;
        fuelAdjustment = 0.0;

        // Integer division truncates: a total of 45,600 gives 45, and anything under 1,000 gives
        // 0.
        int missionLength = flight.getTotalDistance()/1000;                   // route distance

        Flight.FlightTypes flightType = flight.getFlightType();
        String planeModel = plane.getModel();
        // Endurance 3 gives 300.0 here.
        double planeEnduranceInMiles = plane.getEndurance() * 100.0;// range in miles
        // Fraction of endurance left after the route; int over double, so no truncation: 45 and
        // 300.0 give 1 - 0.15 = 0.85. A route longer than the endurance gives a negative value,
        // which fails every greater-than test below; with endurance 0 the result is negative
        // infinity or NaN, and NaN fails every comparison.
        double percentExtraFuel = 1.0 - (missionLength / planeEnduranceInMiles);

        // Matching is by contains, so the constant may appear anywhere in the model string. This
        // test and the next are separate ifs outside the else-if chain below, so that chain still
        // runs afterwards and any match in it rewrites the fields.
        if (planeModel.contains(Plane.DFWC5)) {
            dfwC5Payload(flightType, percentExtraFuel);
        }
        if (planeModel.contains(Plane.ROLANDCII)) {
            rolandc2Payload(flightType, percentExtraFuel);
        }
        // First matching test in this chain wins; a model matching nothing here or above keeps
        // payload 0, weight 0 and adjustment 0.
        if (planeModel.contains(Plane.HALBERSTADTCLII) || planeModel.contains(Plane.HALBERSTADTCLIIAU)) {
            halberstadtcl2Payload(flightType, percentExtraFuel);
        }
        else if (planeModel.contains(Plane.SPAD13)) {
            spad13Payload(flightType, percentExtraFuel);
        }
        else if (planeModel.contains(Plane.BRISTOLF2BF2) || planeModel.contains(Plane.BRISTOLF2BF3)) {
            bristolF2BPayload(flightType, percentExtraFuel);
        }
        else if (planeModel.contains(Plane.BREGUET14)) {
            breguetPayload(flightType, percentExtraFuel);
        }
        else if (planeModel.contains(Plane.CAMEL)) {
            // Camel, SE5A and Dolphin all share britishScoutPayload.
            britishScoutPayload(flightType, percentExtraFuel);
        }
        else if (planeModel.contains(Plane.SE5A)) {
            britishScoutPayload(flightType, percentExtraFuel);
        }
        else if (planeModel.contains(Plane.DOLPHIN)) {
            britishScoutPayload(flightType, percentExtraFuel);
        }
        else if (planeModel.contains(Plane.HP400)) {
            hp400Payload(flightType, percentExtraFuel);
        }
        else if (planeModel.contains(Plane.GOTHAGV)) {
            gothaG5Payload(flightType, percentExtraFuel);
        }
        else if (planeModel.contains(Plane.S22)) {
            // SOPSTRB is tested before SOPSTR, so with contains matching a model holding both
            // strings goes to sopstrbPayload.
            s22Payload(flightType, percentExtraFuel);
        }
        else if (planeModel.contains(Plane.RE8))
            re8Payload(flightType, percentExtraFuel);
        else if (planeModel.contains(Plane.FE2B))
            fe2bPayload(flightType, percentExtraFuel);
        else if (planeModel.contains(Plane.DH4))
            dh4Payload(flightType, percentExtraFuel);
        else if (planeModel.contains(Plane.SOPSTRB))
            sopstrbPayload(flightType, percentExtraFuel);
        else if (planeModel.contains(Plane.SOPSTR))
            sopstrPayload(flightType, percentExtraFuel);
        else if (planeModel.contains(Plane.HBW12))
            w12Payload(flightType, percentExtraFuel);
        else if (planeModel.contains(Plane.FELIXSTOWEF2A))
            felixPayload(flightType, percentExtraFuel);

        // Spare range sets a minimum adjustment whatever the helper chose: above 0.5 at least 0.3,
        // above 0.4 at least 0.2, above 0.3 at least 0.1; at 0.3 or less the helper's value
        // stands. Example: spare 0.85 raises a SPAD13 ground-attack 0.10 to 0.3, while a helper's
        // 0.40 stays 0.40.
        if(percentExtraFuel > 0.5) {
            if(fuelAdjustment < 0.3)
                fuelAdjustment = 0.3;
        }
        else if(percentExtraFuel > 0.4) {
            // Reached only for spare above 0.4 and at most 0.5.
            if(fuelAdjustment < 0.2)
                fuelAdjustment = 0.2;
        }
        else if(percentExtraFuel > 0.3) {
            // Example: spare 0.35 with a helper value of 0.0 gives 0.1.
            if(fuelAdjustment < 0.1)
                fuelAdjustment = 0.1;
        }

        // Applied after the floors, so it can take the value below them or below zero: 0.3 becomes
        // 0.2 and 0.0 becomes -0.1. Only the value 1 triggers it.
        if(plane.getStartInAir() == 1)
            fuelAdjustment -= 0.10;      // must take off in the air

    }

    /**
     * Scout payload, with bombs only on ground attack flights.
     * @param flightType
     * @param percentExtraFuel
     */
    private void spad13Payload(Flight.FlightTypes flightType, double percentExtraFuel) {
        // Flights other than ground attack set only payloadId, so weight and fuelAdjustment stay
        // 0.
        if(flightType != Flight.FlightTypes.GROUND_ATTACK) {
            // Payload 2 whatever the spare range.
            payloadId = 2;                 // scout
        }
        else {
            // Both roll outcomes set 0.10, so the roll changes only payloadId.
            weight = 50;
            payloadId = RandomNumberGenerator.getRandom(2);
            if (payloadId == 0) {
                fuelAdjustment = .10;
            } else {
                fuelAdjustment = .10;
            }
            // Example: spare 0.15 gives 0, while 0.20 keeps 0.10. Spare below 0.20 is also below
            // every floor in getPlanePayload, so the 0 stands.
            if(percentExtraFuel < 0.20)
                fuelAdjustment = 0;
        }
    }

    /**
     * Scout payload, with bombs only on ground attack flights.
     * @param flightType
     * @param percentExtraFuel
     */
    private void britishScoutPayload(Flight.FlightTypes flightType, double percentExtraFuel) {
        // Same scheme as spad13Payload: every other flight type, bombing included, takes payload 2
        // with weight 0.
        if(flightType != Flight.FlightTypes.GROUND_ATTACK) {
            payloadId = 2;                 // scout
        }
        else {
            // Both roll outcomes set 0.10, so the roll changes only payloadId.
            weight = 50;
            payloadId = RandomNumberGenerator.getRandom(2);
            if (payloadId == 0) {
                fuelAdjustment = .10;
            } else {
                fuelAdjustment = .10;
            }
            // Spare 0.15 drops the adjustment to 0; spare 0.20 keeps 0.10.
            if(percentExtraFuel < 0.20)
                fuelAdjustment = 0;
        }
    }

    /**
     * Reads no flight type; the result depends only on the roll and the spare range.
     */
    private void hp400Payload(Flight.FlightTypes flightType, double percentExtraFuel) {
        // Payload 3 with zero adjustment is the fallback when the rolled option needs more spare
        // range than the route leaves.
        int rand = RandomNumberGenerator.getRandom(5);
        // Defaults set after the roll; they are what remains when a guarded branch fails its
        // check.
        weight = 480;
        payloadId = 3;
        fuelAdjustment = 0.0;
            if (rand == 0) {
                // Example: spare 0.28 with roll 0 fails this test and keeps 480, payload 3 and
                // 0.0; spare 0.35 takes 960 and 0.20.
                if (percentExtraFuel > .30) {
                    weight = 960;
                    payloadId = rand;
                    fuelAdjustment = 0.20;
                }
            } else if (rand == 1) {
                    // Weight and adjustment equal the defaults; only the payload changes to 1.
                    weight = 480;
                    payloadId = rand;
                    fuelAdjustment = 0.0;
            } else if (rand == 2) {
                if (percentExtraFuel > .30) {
                    weight = 960;
                    payloadId = rand;
                    fuelAdjustment = 0.20;
                }
            } else if (rand == 3) {
                weight = 480;
                payloadId = rand;
                fuelAdjustment = 0;
            } else if (rand == 4) {
                // Lower bar than rolls 0 and 2, so spare 0.28 passes here and gives 800 with 0.10.
                if (percentExtraFuel > .25) {
                    weight = 800;
                    payloadId = rand;
                    fuelAdjustment = 0.10;
                }
            }
    }

    /**
     * Reads no flight type. A failed check on rolls 1 to 3 returns to these defaults, which keep
     * payload 1 whatever the roll.
     */
    private void gothaG5Payload(Flight.FlightTypes flightType, double percentExtraFuel) {
        weight = 400;
        payloadId = 1;
        fuelAdjustment = 0.0;
            int rand = RandomNumberGenerator.getRandom(5);
            if (rand == 0) {
                weight = 350;
                payloadId = rand;
                fuelAdjustment = 0.0;

            } else if (rand == 1) {
                // Example: spare 0.15 with roll 1 keeps payload 1 and weight 400 but adjustment 0
                // instead of 0.10.
                if (percentExtraFuel > .20) {
                    weight = 400;
                    payloadId = rand;
                    fuelAdjustment = 0.10;
                }
            } else if (rand == 2) {
                // Failing here gives payload 1, not 2.
                if (percentExtraFuel > .20) {
                    weight = 400;
                    payloadId = rand;
                    fuelAdjustment = 0.10;
                }
            }
            else if (rand == 3) {
                // Needs more than 0.40; at spare 0.35 the result is payload 1, weight 400, 0.0.
                if (percentExtraFuel > .40) {
                    weight = 400;
                    payloadId = rand;
                    fuelAdjustment = 0.30;
                }
            }
            else if (rand == 4) {
                // Rolls 0 and 4 always apply and take lighter loads with no extra fuel.
                weight = 300;
                payloadId = rand;
                fuelAdjustment = 0.0 ;
            }
    }


    /**
     * Depends only on the roll; neither argument is read. Weight is not preset here, but every
     * branch sets it.
     */
    private void s22Payload(Flight.FlightTypes flightType, double percentExtraFuel) {
        payloadId = 0;
        fuelAdjustment = 0.0;
        int rand = RandomNumberGenerator.getRandom(3);
        if(rand == 0) {
            weight = 500;
            payloadId = rand;
            fuelAdjustment = 0.0;
        }
        else if(rand == 1) {
            // The 1000 load adds 0.3 whatever the spare range, so this roll's adjustment is
            // already at the highest floor.
            weight = 1000;
            payloadId = rand;
            fuelAdjustment = 0.3;
        }
        else if(rand == 2) {
            weight = 500;
            payloadId = rand;
            fuelAdjustment = 0;
        }
    }

    private void re8Payload(Flight.FlightTypes flightType, double percentExtraFuel) {
        // Recon and contact patrol give 5 and artillery spotting 6, all at weight 0; any type
        // other than these, bomb and ground attack gives 7.
        if(flightType == Flight.FlightTypes.RECON || flightType == Flight.FlightTypes.CONTACT_PATROL) {
            payloadId = 5;                 // scout
        }
        else if(flightType == Flight.FlightTypes.ARTILLERY_SPOT) {
            payloadId = 6;
        }
        else if(flightType == Flight.FlightTypes.BOMB || flightType == Flight.FlightTypes.GROUND_ATTACK) {
            // Payload 0 is kept when option 1 fails its check, which needs spare above 0.40.
            // Options 0 and 2 always apply and add 0.20 above 0.30 spare.
            weight = 120;
            payloadId = 0;
            fuelAdjustment = 0.0;
            int rand = RandomNumberGenerator.getRandom(3);
            if (rand == 0) {
                weight = 120;
                payloadId = rand;
                fuelAdjustment = 0.0;
                if(percentExtraFuel > 0.30)
                    fuelAdjustment = 0.20;
            }
            else if (rand == 1) {
                // Example: spare 0.35 with roll 1 keeps payload 0, weight 120, 0.0, while roll 0
                // at the same spare gives 0.20.
                if (percentExtraFuel  > 0.40) {
                    weight = 200;
                    payloadId = rand;
                    fuelAdjustment = 0.30;
                }
            }
            else if (rand == 2) {
                weight = 120;
                payloadId = rand;
                fuelAdjustment = 0.0;
                if(percentExtraFuel > 0.30)
                    fuelAdjustment = 0.20;
            }
        }
        else
            payloadId = 7;
    }


    private void fe2bPayload(Flight.FlightTypes flightType, double percentExtraFuel) {
        // Recon 8, contact patrol 6, artillery spotting 9; types outside these, bomb and ground
        // attack get 10; weight stays 0 for all of them.
        if(flightType == Flight.FlightTypes.RECON) {
            payloadId = 8;
        }
        else if(flightType == Flight.FlightTypes.CONTACT_PATROL) {
            payloadId = 6;
        }
        else if(flightType == Flight.FlightTypes.ARTILLERY_SPOT) {
            payloadId = 9;
        }
        else if(flightType == Flight.FlightTypes.BOMB || flightType == Flight.FlightTypes.GROUND_ATTACK) {
            weight = 190;
            payloadId = 0;
            fuelAdjustment = 0.0;
            // Lighter loads need less spare for their extra fuel: above 0.30 for 190 and 180,
            // above 0.20 for 120 and 110, above 0.10 for 60 and 40.
            int rand = RandomNumberGenerator.getRandom(6);
            if (rand == 0) {
                weight = 190;
                payloadId = rand;
                fuelAdjustment = 0.0;
                if(percentExtraFuel > 0.30)
                    fuelAdjustment = 0.30;

            } else if (rand == 1) {
                // The only option here whose payload depends on the check; at spare 0.25 it stays
                // payload 0 at 190 with 0.0.
                if (percentExtraFuel > 0.30) {
                    weight = 180;
                    payloadId = rand;
                    fuelAdjustment = 0.30;
                }
            }
            else if  (rand == 2) {
                weight = 120;
                payloadId = rand;
                fuelAdjustment = 0.0;
                if (percentExtraFuel > .20)
                    fuelAdjustment = 0.20;
            }
            else if  (rand == 3) {
                weight = 110;
                payloadId = rand;
                fuelAdjustment = 0.0;
                if (percentExtraFuel > .20)
                    fuelAdjustment = 0.20;
            }
            else if  (rand == 4) {
                weight = 60;
                payloadId = rand;
                fuelAdjustment = 0.0;
                // Example: spare 0.15 gives 0.10; spare 0.05 leaves 0.0.
                if (percentExtraFuel > .10)
                    fuelAdjustment = 0.10;
            }
            else if  (rand == 5) {
                weight = 40;
                payloadId = rand;
                fuelAdjustment = 0.0;
                if (percentExtraFuel > .10)
                    fuelAdjustment = 0.10;
            }
        }
        else
            payloadId = 10;
    }

    private void dh4Payload(Flight.FlightTypes flightType, double percentExtraFuel) {
        // Recon and contact patrol give 7, artillery spotting 8, and any type outside these, bomb
        // and ground attack gives 9, all at weight 0.
        if(flightType == Flight.FlightTypes.RECON || flightType == Flight.FlightTypes.CONTACT_PATROL) {
            payloadId = 7;                 // scout
        }
        else if(flightType == Flight.FlightTypes.ARTILLERY_SPOT) {
            payloadId = 8;
        }
        else if(flightType == Flight.FlightTypes.BOMB || flightType == Flight.FlightTypes.GROUND_ATTACK) {
            weight = 120;
            payloadId = 0;
            fuelAdjustment = 0.0;
            // Rolls 0 and 3 always give 120; roll 1 needs spare above 0.20 and rolls 2 and 4 above
            // 0.30, and a failed check leaves payload 0 at 120 with 0.0.
            int rand = RandomNumberGenerator.getRandom(5);
            if (rand == 0) {
                weight = 120;
                payloadId = rand;
                fuelAdjustment = 0.0;
            }
            else if (rand == 1){
                if(percentExtraFuel > 0.20) {
                    weight = 200;
                    payloadId = rand;
                    fuelAdjustment = 0.10;
                }
            }
            else if (rand == 2) {
                if (percentExtraFuel  > 0.30) {
                    weight = 240;
                    payloadId = rand;
                    fuelAdjustment = 0.20;
                }
            }
            else if (rand == 3) {
                weight = 120;
                payloadId = rand;
                fuelAdjustment = 0.0;
            }
            else if (rand == 4) {
                // Example: spare 0.25 with roll 4 gives payload 0, weight 120; spare 0.35 gives
                // 240 and 0.20.
                if (percentExtraFuel  > 0.30) {
                    weight = 240;
                    payloadId = rand;
                    fuelAdjustment = 0.20;
                }
            }
        }
        else {
            payloadId = 9;
        }
    }

    private void sopstrPayload(Flight.FlightTypes flightType, double percentExtraFuel) {
        if (flightType == Flight.FlightTypes.RECON || flightType == Flight.FlightTypes.CONTACT_PATROL) {
            payloadId = 4;                 // scout
        }
        else if (flightType == Flight.FlightTypes.ARTILLERY_SPOT) {
            payloadId = 5;
        }
        else if (flightType == Flight.FlightTypes.BOMB || flightType == Flight.FlightTypes.GROUND_ATTACK) {
            // Weight is not preset, but both roll outcomes set it, and both add 0.1 whatever the
            // spare range.
            payloadId = 0;
            fuelAdjustment = 0.0;
            int rand = RandomNumberGenerator.getRandom(2);
            if (rand == 0) {
                weight = 160;
                payloadId = rand;
                fuelAdjustment = 0.1;
            }
            else if (rand == 1) {
                weight = 130;
                payloadId = rand;
                fuelAdjustment = 0.1;
            }
        }
        else
            payloadId = 6;
    }
    /**
     * Same result for every flight type and spare range: 320, payload 0, 0.1, which the floor in
     * getPlanePayload may raise.
     */
    private void sopstrbPayload(Flight.FlightTypes flightType, double percentExtraFuel) {
        weight = 320;
        payloadId = 0;
        fuelAdjustment = 0.1;
    }

    private void dfwC5Payload(Flight.FlightTypes flightType, double percentExtraFuel) {
        if (flightType == Flight.FlightTypes.RECON || flightType == Flight.FlightTypes.CONTACT_PATROL) {
            payloadId = 4;                 // scout
        }
        else if (flightType == Flight.FlightTypes.ARTILLERY_SPOT) {
            payloadId = 5;
        }
        else  {
            weight = 50;
            payloadId = 0;
            fuelAdjustment = 0.0;
            // Rolls 1 to 3 share one guard; with spare at or below 0.40 every roll ends at payload
            // 0, weight 50, 0.0.
            int rand = RandomNumberGenerator.getRandom(4);
            if (rand == 0) {
                weight = 50;
                payloadId = rand;
                fuelAdjustment = 0.0;
            }
            else if (rand == 1) {
                if (percentExtraFuel > 0.40) {
                    weight = 200;
                    payloadId = rand;
                    fuelAdjustment = 0.3;
                }
            }
            else if (rand == 2) {
                if (percentExtraFuel > 0.40) {
                    weight = 200;
                    payloadId = rand;
                    fuelAdjustment = 0.3;
                }
            }
            else if (rand == 3) {
                if (percentExtraFuel > 0.40) {
                    weight = 200;
                    payloadId = rand;
                    fuelAdjustment = 0.3;
                }
            }
        }
    }

    private void halberstadtcl2Payload(Flight.FlightTypes flightType, double percentExtraFuel) {
        if (flightType == Flight.FlightTypes.RECON || flightType == Flight.FlightTypes.CONTACT_PATROL) {
            payloadId = 7;                 // scout
        }
        else if (flightType == Flight.FlightTypes.ARTILLERY_SPOT) {
			payloadId = 8;
        }
        else {
            weight = 50;
            payloadId = 3;
            fuelAdjustment = 0;
            // Rolls 0 to 2 need spare above 0.30 for 150 and 0.2; rolls 3 and 4 always give 50
            // with no extra fuel. At spare 0.25 every roll ends at weight 50 with payload 3 or 4.
            int rand = RandomNumberGenerator.getRandom(5);
            if (rand == 0) {
                if (percentExtraFuel > 0.30) {
                    weight = 150;
                    payloadId = rand;
                    fuelAdjustment = 0.2;
                }
            }
            else if (rand == 1) {
                if (percentExtraFuel > 0.30) {
                    weight = 150;
                    payloadId = rand;
                    fuelAdjustment = 0.2;
                }
            }
            else if (rand == 2) {
                if (percentExtraFuel > 0.30) {
                    weight = 150;
                    payloadId = rand;
                    fuelAdjustment = 0.2;
                }
            }
            else if (rand == 3) {
                weight = 50;
                payloadId = rand;
                fuelAdjustment = 0.0;
            }
            else if (rand == 4) {
                weight = 50;
                payloadId = rand;
                fuelAdjustment = 0.0;
            }
        }
    }

    private void rolandc2Payload(Flight.FlightTypes flightType, double percentExtraFuel) {
        if (flightType == Flight.FlightTypes.RECON || flightType == Flight.FlightTypes.CONTACT_PATROL) {
            payloadId = 4;                 // scout
        }
        else if (flightType == Flight.FlightTypes.ARTILLERY_SPOT) {
            payloadId = 5;
        }
        else if (flightType == Flight.FlightTypes.BOMB || flightType == Flight.FlightTypes.GROUND_ATTACK) {
            payloadId = 0;
            fuelAdjustment = 0.0;
            // The two outcomes differ only in payloadId, and the spare range is not read; types
            // outside those tested get payload 6.
            int rand = RandomNumberGenerator.getRandom(2);
            if (rand == 0) {
                weight = 50;
                payloadId = rand;
                fuelAdjustment = 0.10;
            } else {
                weight = 50;
                payloadId = rand;
                fuelAdjustment = 0.10;
            }
        }
        else
            payloadId = 6;
    }
    private void bristolF2BPayload(Flight.FlightTypes flightType, double percentExtraFuel) {
        if (flightType == Flight.FlightTypes.RECON || flightType == Flight.FlightTypes.CONTACT_PATROL) {
            payloadId = 6;                 // scout
        }
        else if (flightType == Flight.FlightTypes.ARTILLERY_SPOT) {
            payloadId = 7;
        }
        else if (flightType == Flight.FlightTypes.BOMB || flightType == Flight.FlightTypes.GROUND_ATTACK) {
            weight = 120;
            payloadId = 0;
            fuelAdjustment = 0.0;
            // Rolls 0 and 2 always give 120; roll 1 needs spare above 0.20 for 200 and roll 3
            // above 0.30 for 240. A failed check leaves payload 0 at 120 with 0.0; other types get
            // 8.
            int rand = RandomNumberGenerator.getRandom(4);
            if (rand == 0) {
                weight = 120;
                payloadId = rand;
                fuelAdjustment = 0.0;
            } else if (rand == 1) {
                if (percentExtraFuel > 0.20) {
                    weight = 200;
                    payloadId = rand;
                    fuelAdjustment = 0.10;
                }
            } else if (rand == 2) {
                weight = 120;
                payloadId = rand;
                fuelAdjustment = 0.0;
            } else if (rand == 3) {
                if (percentExtraFuel > 0.30)  {
                    weight = 240;
                    payloadId = rand;
                    fuelAdjustment = 0.2;
                }
            }
        }
        else
            payloadId = 8;
    }

    private void breguetPayload(Flight.FlightTypes flightType, double percentExtraFuel) {
        if (flightType == Flight.FlightTypes.RECON || flightType == Flight.FlightTypes.CONTACT_PATROL) {
            payloadId = 3;                 // scout
        }
        else if (flightType == Flight.FlightTypes.ARTILLERY_SPOT) {
            payloadId = 4;
        }
        else {
            // Weight is not preset; each roll sets 320 or 256. No option adds fuel, so only the
            // floor in getPlanePayload can raise the adjustment.
            payloadId = 0;
            fuelAdjustment = 0.0;
            int rand = RandomNumberGenerator.getRandom(3);
            if (rand == 0) {
                weight = 320;
                payloadId = rand;
                fuelAdjustment = 0.0;
            } else if (rand == 1) {
                weight = 320;
                payloadId = rand;
                fuelAdjustment = 0.0;
            } else if (rand == 2) {
                weight = 256;
                payloadId = rand;
                fuelAdjustment = 0.0;
            }
        }
    }

    /**
     * Same for every flight; weight stays 0 from the reset, and 0.40 is above every floor, so only
     * the air-start deduction can change it.
     */
    private void w12Payload(Flight.FlightTypes flightType, double percentExtraFuel) {
        payloadId = 0;
        fuelAdjustment = 0.40;
    }

    /**
     * 0.30 equals the highest floor, so the floors leave it as is.
     */
    private void felixPayload(Flight.FlightTypes flightType, double percentExtraFuel) {
        payloadId = 0;
        fuelAdjustment = 0.30;
    }

    /**
     * Holds the value from the last getPlanePayload call, or 0 before any call.
     */
    public int getPayloadId() {
        return payloadId;
    }

    /**
     * Value after the floors and any air-start deduction, so it can be negative.
     */
    public double getFuelAdjustment() { return fuelAdjustment; }

    /**
     * Holds the value from the last getPlanePayload call, or 0 before any call.
     */
    public int getWeight() {
        return weight;
    }
}
