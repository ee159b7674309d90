/*
 * Shows the catalog of math topics as an expandable list of twelve groups with their subtopics,
 * and opens FormulasActivity for a tapped subtopic. populateData builds the group names and a map
 * from each group name to its subtopic list, which onCreate hands to ExpandableAdapter for the
 * list view. A child click sends the clicked group and child positions as Intent extras, and
 * FormulasActivity turns them into an asset path, so the order of entries here must stay in step
 * with the image files. A native express ad view with video options is loaded on the same screen.
 */
package com.rentaro.allmathformulas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import com.rentaro.allmathformulas.adapter.ExpandableAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Keyed by the exact group name strings, so a group's children are found only while the key
     * matches its entry in groupNames.
     */
    HashMap<String, List<String>> childNames;
    /**
     * Index order here defines the group positions; index 0 is "Algebra".
     */
    List<String> groupNames;
    ExpandableListView listView;
    ExpandableAdapter adapter;

    /**
     * Used as the Log tag in the ad callbacks.
     */
    String tag = "MainActivity";

    NativeExpressAdView adView;
    VideoController videoController;

    /**
     * Creates both collections anew on each call, so the data is replaced rather than appended to.
     */
    private void populateData() {
        groupNames = new ArrayList<String>();
        childNames = new HashMap<String, List<String>>();

//        group names
        groupNames.add("Algebra");
        groupNames.add("Geometry");
        groupNames.add("Number Sets");
        groupNames.add("Trigonometry");
        groupNames.add("Matrices and Determinants");
        groupNames.add("Vectors");
        groupNames.add("Analytic Geometry");
        groupNames.add("Differential Calculus");
        groupNames.add("Integral Calculus");
        groupNames.add("Differential Equations");
        groupNames.add("Series");
        groupNames.add("Probability");
        //child names
        List<String> algebra = new ArrayList<>();
        algebra.add("Factoring Formulas");
        algebra.add("Product Formulas");
        algebra.add("Powers");
        algebra.add("Roots");
        algebra.add("Logarithms");
        algebra.add("Equations");
        algebra.add("Inequalities");
        algebra.add("Compound Interest Formulas");

        // Children of group 1; forty entries, from "Right Triangle" at 0 to "Circular Torus" at
        // 39.
        List<String> geometry = new ArrayList<>();
        geometry.add("Right Triangle");
        geometry.add("Isosceles Triangle");
        geometry.add("Equilateral Triangle");
        geometry.add("Scalene Triangle");
        geometry.add("Square");
        geometry.add("Rectangle");
        geometry.add("Parallelogram");
        geometry.add("Rhombus");
        geometry.add("Trapezoid");
        geometry.add("Isosceles Trapezoid");
        geometry.add("Isosceles Trapezoid with Inscribed Circle");
        geometry.add("Trapezoid with Inscribed Circle");
        geometry.add("Kite");
        geometry.add("Cyclic Quadrilateral");
        geometry.add("Tangential Quadrilateral");
        geometry.add("General Quadrilateral");
        geometry.add("Regular Hexagon");
        geometry.add("Regular Polygon");
        geometry.add("Circle");
        geometry.add("Sector of Circle");
        geometry.add("Segment of Circle");
        geometry.add("Cube");
        geometry.add("Rectangular Parallelepiped");
        geometry.add("Prism");
        geometry.add("Regular Tetrahedron");
        geometry.add("Regular Pyramid");
        geometry.add("Frustum of a Regulat Pyramid");
        geometry.add("Rectangular Right Wedge");
        geometry.add("Platonic Solids");
        geometry.add("Right Circular Cylinder");
        geometry.add("Right Circular Cylinder with an Oblique Plane Face");
        geometry.add("Right Circular Cone");
        geometry.add("Frustum of a Right Circular Cone");
        geometry.add("Sphere");
        geometry.add("Spherical Cap");
        geometry.add("Spherical Sector");
        geometry.add("Spherical Segment");
        geometry.add("Spherical Wedge");
        geometry.add("Ellipsoid");
        geometry.add("Circular Torus");

        // Children of group 2, indices 0 to 3.
        List<String> numberSets = new ArrayList<>();
        numberSets.add("Set Identities");
        numberSets.add("Sets of Numbers");
        numberSets.add("Basic Identities");
        numberSets.add("Complex Numbers");

        // Children of group 3; nineteen entries, indices 0 to 18.
        List<String> trigonometry = new ArrayList<>();
        trigonometry.add("Radian and Degree Measures of Angles");
        trigonometry.add("Definitions and Graphs of Trigonometric Functions");
        trigonometry.add("Signs of Trigonometric Functions");
        trigonometry.add("Trigonometric Functions of Common Angles");
        trigonometry.add("Most Important Formulas");
        trigonometry.add("Reduction Formulas");
        trigonometry.add("Periodicity of Trigonometric Functions");
        trigonometry.add("Relations between Trigonometric Functions");
        trigonometry.add("Addition and Substraction Formulas");
        trigonometry.add("Double Angle Formulas");
        trigonometry.add("Multiple Angle Formulas");
        trigonometry.add("Half Angle Tangent Identities");
        trigonometry.add("Transforming of Trigonometric Expressions to Product");
        trigonometry.add("Transforming of Trigonometric Expressions to Sum");
        trigonometry.add("Powers of Trigonometric Functions");
        trigonometry.add("Principal Values of Inverse Trigonometric Functions");
        trigonometry.add("Relations between Inverse Trigonometric Functions");
        trigonometry.add("Trigonometric Equations");
        trigonometry.add("Relations to Hyperbolic Functions");

        // Children of group 4, indices 0 to 4.
        List<String> matrices = new ArrayList<>();
        matrices.add("Determinants");
        matrices.add("Properties of Determinants");
        matrices.add("Matrices");
        matrices.add("Operations with Matrices");
        matrices.add("Systems of Linear Equations");

        // Children of group 5; seven entries, indices 0 to 6.
        List<String> vectors = new ArrayList<>();
        vectors.add("Vector Coordinates");
        vectors.add("Vector Addition");
        vectors.add("Vector Substraction");
        vectors.add("Scalling Vectors");
        vectors.add("Scalar Product");
        vectors.add("Vector Product");
        vectors.add("Triple Product");

        // Children of group 6; twelve entries. "Circle" and "Sphere" also appear in Geometry, but
        // each list is separate, so the same title opens a different image: "Circle" here is
        // "6/3.png", while in Geometry it is "1/18.png".
        List<String> analyticGeometry = new ArrayList<>();
        analyticGeometry.add("One-Dimensional Coordinate System");
        analyticGeometry.add("Two-Dimensional Coordinate System");
        analyticGeometry.add("Straight Line in Plane");
        analyticGeometry.add("Circle");
        analyticGeometry.add("Ellipse");
        analyticGeometry.add("Hyperbola");
        analyticGeometry.add("Parabola");
        analyticGeometry.add("Three-Dimensional Coordinate Systen");
        analyticGeometry.add("Plane");
        analyticGeometry.add("Straight Line in Space");
        analyticGeometry.add("Quadric Surface");
        analyticGeometry.add("Sphere");

        // Children of group 7; seven entries, indices 0 to 6.
        List<String> differentialCalculus = new ArrayList<>();
        differentialCalculus.add("Functions and Their Graphs");
        differentialCalculus.add("Limits of Functions");
        differentialCalculus.add("Definition and Properties of the Derivative");
        differentialCalculus.add("Table of Derivatives");
        differentialCalculus.add("Higher Order Derivatives");
        differentialCalculus.add("Application of Derivative");
        differentialCalculus.add("Differential Operators");

        // Children of group 8; thirteen entries. "Reduction Formulas" sits at index 6 here, giving
        // "8/6.png", while the same title in Trigonometry is at index 5, giving "3/5.png".
        List<String> integralCalculus = new ArrayList<>();
        integralCalculus.add("Indefinite Integral");
        integralCalculus.add("Integrals of Rational Functions");
        integralCalculus.add("Integrals of Irrational Functions");
        integralCalculus.add("Integrals of Trigonometric Functions");
        integralCalculus.add("Integrals of Hyperbolic Functions");
        integralCalculus.add(" Integrals of Exponential and Logarithmic Functions");
        integralCalculus.add("Reduction Formulas");
        integralCalculus.add("Definite Integral");
        integralCalculus.add("Improper Integral");
        integralCalculus.add("Double Integral");
        integralCalculus.add("Triple Integral");
        integralCalculus.add("Line Integral");
        integralCalculus.add("Surface Integral");

        // Children of group 9, indices 0 to 2.
        List<String> differentialEquations = new ArrayList<>();
        differentialEquations.add("First Order Differential Equations");
        differentialEquations.add("Second Order Ordinary Differential Equations");
        differentialEquations.add("Some Partial Differential Equations");

        // Children of group 10; twelve entries, indices 0 to 11.
        List<String> series = new ArrayList<>();
        series.add("Arithmetic Series");
        series.add("Geometric Series");
        series.add("Some Finite Series");
        series.add("Infinite Series");
        series.add("Properties of Convergent Series");
        series.add("Convergence Tests");
        series.add("Alternating Series");
        series.add("Power Series");
        series.add("Differentiation and Integration of Power Series");
        series.add("Taylor and Maclaurin Series");
        series.add("Binomial Series");
        series.add("Fourier Series");

        // Children of group 11, indices 0 to 2.
        List<String> probability = new ArrayList<>();
        probability.add("Permutations and Combinations");
        probability.add("Basic Definition");
        probability.add("Probability Formulas");

        // Each list is paired with groupNames by index, so reordering groupNames without
        // reordering these puts attaches a list to the wrong group; the twelve names all differ,
        // so no put overwrites another.
        childNames.put(groupNames.get(0), algebra);
        childNames.put(groupNames.get(1), geometry);
        childNames.put(groupNames.get(2), numberSets);
        childNames.put(groupNames.get(3), trigonometry);
        childNames.put(groupNames.get(4), matrices);
        childNames.put(groupNames.get(5), vectors);
        childNames.put(groupNames.get(6), analyticGeometry);
        childNames.put(groupNames.get(7), differentialCalculus);
        childNames.put(groupNames.get(8), integralCalculus);
        childNames.put(groupNames.get(9), differentialEquations);
        childNames.put(groupNames.get(10), series);
        childNames.put(groupNames.get(11), probability);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        listView = (ExpandableListView) findViewById(R.id.lvExp);
        adView = (NativeExpressAdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().
                build();
        adView.loadAd(adRequest);

        // Set its video options.
        adView.setVideoOptions(new VideoOptions.Builder()
                .a(true)
                .build());

        // Taken once and kept in a field, so onAdLoaded can ask it whether the loaded ad holds
        // video.
        videoController = adView.getVideoController();
        videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                Log.d(tag, "Video playback is finished.");
                super.onVideoEnd();
            }
        });
        // Only logs whether the loaded ad carries a video asset.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Log an event for ad success.
                if (videoController.hasVideoContent()) {
                    Log.d(tag, "Received an ad that contains a video asset.");
                } else {
                    Log.d(tag, "Received an ad that does not contain a video asset.");
                }
            }
        });
        // Load the NativeExpressAdView.
        adView.loadAd(new AdRequest.Builder()
                .build());

        // Must run before the adapter is built, since groupNames and childNames are null until it
        // does.
        populateData();
        adapter = new ExpandableAdapter(this, groupNames, childNames);
        listView.setAdapter(adapter);

        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Positions go as int extras named "groupPosition" and "childPosition", the keys
                // FormulasActivity reads back with getInt.
                Intent intent = new Intent(getApplicationContext(), FormulasActivity.class);
                Log.d(groupPosition + "seperate main" + childPosition, "groupPosition and childPosition");
                intent.putExtra("groupPosition", groupPosition);
                intent.putExtra("childPosition", childPosition);
                startActivity(intent);
                // Returning false reports the click as not handled by this listener.
                return false;
            }
        });


        // The collapse and expand listeners take no action.
        listView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int i) {

            }
        });

        listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int i) {

            }
        });
    }

    /**
     * These lifecycle overrides only call the superclass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
