/*
 * Carries one pushed odds update: an int id plus three Odds groups, each holding three doubles. A
 * group that was never set stays null, so readers must check hp, ep and ou each for null before
 * reading them.
 */
package matchbean;

import java.io.Serializable;

/** Odds pushed for one match (id): handicap (hp), win/lose (ep) and over/under (ou). */
public class FlushOddsHomeBean implements Serializable {
    private int id;
    private Odds hp;
    private Odds ep;
    private Odds ou;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Odds getHp() {
        return hp;
    }

    public void setHp(Odds hp) {
        this.hp = hp;
    }

    public Odds getEp() {
        return ep;
    }

    public void setEp(Odds ep) {
        this.ep = ep;
    }

    public Odds getOu() {
        return ou;
    }

    public void setOu(Odds ou) {
        this.ou = ou;
    }

    /** Home/line/away values. */
    public static class Odds implements Serializable {
        /**
         * The values are doubles that default to 0.0, so an unset value cannot be told apart from
         * a real zero.
         */
        private double o1;
        private double o2;
        private double o3;

        public double getO1() {
            return o1;
        }

        public void setO1(double o1) {
            this.o1 = o1;
        }

        public double getO2() {
            return o2;
        }

        public void setO2(double o2) {
            this.o2 = o2;
        }

        public double getO3() {
            return o3;
        }

        public void setO3(double o3) {
            this.o3 = o3;
        }
    }
}
