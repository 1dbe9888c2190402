// Stand-in for the PayU India SDK's merchant payment configuration: the enabled modes and their bank lists.
package com.payu.india.Model;

import java.util.ArrayList;

public class v {
    public ArrayList<StoredCard> b;
    public ArrayList<q> e;
    public ArrayList<q> v;
    public ArrayList<q> w;
    public ArrayList<q> x;
    public ArrayList<q> B;
    public ArrayList<q> D;
    public ArrayList<q> E;
    public ArrayList<q> F;
    public ArrayList<q> G;
    public ArrayList<e> H;
    public ArrayList<e> I;
    public ArrayList<e> J;
    public q L;
    public q M;
    public q N;
    public q O;
    public TaxValues T;
    public SodexoCardDetails V;

    public boolean b() {
        return H != null && !H.isEmpty();
    }

    public boolean c() {
        return J != null && !J.isEmpty();
    }

    public boolean m() {
        return e != null && !e.isEmpty();
    }

    public boolean n() {
        return D != null && !D.isEmpty();
    }

    public boolean o() {
        return I != null && !I.isEmpty();
    }

    public boolean p() {
        return v != null && !v.isEmpty();
    }

    public boolean q() {
        return D != null && !D.isEmpty();
    }

    public boolean r() {
        return N != null;
    }

    public boolean s() {
        return F != null && !F.isEmpty();
    }

    public boolean t() {
        return G != null && !G.isEmpty();
    }

    public boolean u() {
        return L != null;
    }

    public boolean v() {
        return L != null;
    }
}
