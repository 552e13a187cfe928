/*
 * Simulates entities that flow from three arrival blocks over conveyors, queues, delays and two
 * routing blocks into one sink, while callbacks update shared counters, the three levels Litara1
 * to Litara3 and the Benefit total. create() instantiates the 23 blocks, sets the state variables,
 * builds the pie chart, time plot and shape groups, configures and creates each block, and then
 * wires their ports; start() launches the two chart-refresh events and every block. Entities with
 * the kola shape go through selectOutput to queue2 and selectOutput1, which picks espera or
 * espera2 from the rezultat field that its onEnter callback writes just before its condition reads
 * it. Other entities from the first two sources pass through queue1 and delay, and entities from
 * dolazak_cisterne take a separate path through delay1. The delay exits lower the levels, delay1
 * raises them again, conveyor7 and conveyor10 change Benefit, and the sink counts arrivals by
 * shape.
 */
package fenviria;

import com.xj.anylogic.engine.ActiveObject;
import com.xj.anylogic.engine.ActiveObjectCollection;
import com.xj.anylogic.engine.Engine;
import com.xj.anylogic.engine.EventTimeout;
import com.xj.anylogic.engine.analysis.Chart2DPlot;
import com.xj.anylogic.engine.analysis.DataItem;
import com.xj.anylogic.engine.analysis.DataSet;
import com.xj.anylogic.engine.analysis.PieChart;
import com.xj.anylogic.engine.analysis.TimePlot;
import com.xj.anylogic.engine.presentation.Panel;
import com.xj.anylogic.engine.presentation.Shape;
import com.xj.anylogic.engine.presentation.ShapeGroup;
import com.xj.anylogic.engine.presentation.ShapeImage;
import com.xj.anylogic.engine.presentation.ShapeLine;
import com.xj.anylogic.engine.presentation.ShapeOval;
import com.xj.anylogic.engine.presentation.ShapePolyLine;
import com.xj.anylogic.engine.presentation.ShapeRectangle;
import com.xj.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.xj.anylogic.engine.presentation.UtilitiesColor;
import com.xj.anylogic.libraries.enterprise.Conveyor;
import com.xj.anylogic.libraries.enterprise.Delay;
import com.xj.anylogic.libraries.enterprise.Entity;
import com.xj.anylogic.libraries.enterprise.Queue;
import com.xj.anylogic.libraries.enterprise.SelectOutput;
import com.xj.anylogic.libraries.enterprise.Sink;
import com.xj.anylogic.libraries.enterprise.Source;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds all model state in fields that the block callbacks below read and write; every callback
 * runs on this one object, so the counters and levels are shared across all entities and all
 * blocks.
 */
public class Main
    extends ActiveObject
{
    /**
     * Counts delay1 exits at which all three levels were above 4000, so no refill took place;
     * create() never assigns it, so it starts at Java's default of 0.0.
     */
    public double pun;
    /**
     * Routing decision shared by selectOutput1's onEnter and condition callbacks; it holds only
     * the latest entity's value, so the condition is right only when it reads the value that
     * onEnter just wrote for the same entity.
     */
    public boolean rezultat;
    /**
     * Count of sink arrivals whose shape is the kola object; it also supplies the first pie-chart
     * slice through _odnos_DataItem0Value.
     */
    public int automobili;
    /**
     * Count of every other sink arrival, including entities from dolazak_cisterne that arrive
     * through conveyor10, because the sink test only tells kola apart from everything else; it
     * supplies the second pie slice.
     */
    public int kamioni;
    /**
     * Running total raised by 40 or 70 at conveyor7 and lowered by 1000 at conveyor10 when a level
     * is at or below 2000; data set b samples it for the time plot.
     */
    public double Benefit;
    /**
     * Lowered by 40 at each espera exit and raised by 10000 at delay1 when at or below 4000;
     * create() starts it at 10000, so 150 espera exits bring it to exactly 4000.
     */
    public double Litara1;
    /**
     * Mirrors Litara1 for espera2: minus 40 per exit, plus 10000 at delay1 when at or below 4000,
     * starting at 10000.
     */
    public double Litara2;
    /**
     * Lowered by 100 at each delay exit and refilled by delay1 only when Litara1 and Litara2 are
     * both above 4000, because it is checked last.
     */
    public double Litara3;
    /**
     * Counts refills made at delay1 exits; at most one per exit, since the refill chain stops at
     * the first level that qualifies.
     */
    public double prazan;
    /**
     * Timer whose action refreshes the odnos pie chart; its name, mode, first time and timeout are
     * resolved by the reference checks in the getNameOf, getModeOf, getFirstOccurrenceTime and
     * evaluateTimeoutOf overrides below.
     */
    public EventTimeout _odnos_autoUpdateEvent_xjal = new EventTimeout( this );
    /**
     * Timer that refreshes the plot time chart in the same way, with a timeout of 10.0 instead of
     * 1.0.
     */
    public EventTimeout _plot_autoUpdateEvent_xjal = new EventTimeout( this );
    /**
     * The block references start as null and are filled in create(); drawing, click handling,
     * start() and onDestroy() all dereference them, so create() must have run first.
     */
    public Source<Entity> dolazak_kola;
    public Queue<Entity> queue2;
    public Delay<Entity> espera;
    public Sink<Entity> sink;
    public Source<Entity> dolazak_kamiona;
    public SelectOutput<Entity> selectOutput;
    public Conveyor<Entity> conveyor;
    public Conveyor<Entity> conveyor1;
    public Conveyor<Entity> conveyor2;
    public Queue<Entity> queue1;
    public Delay<Entity> delay;
    public SelectOutput<Entity> selectOutput1;
    public Delay<Entity> espera2;
    public Conveyor<Entity> conveyor3;
    public Conveyor<Entity> conveyor4;
    public Conveyor<Entity> conveyor5;
    public Conveyor<Entity> conveyor6;
    public Conveyor<Entity> conveyor7;
    public Source<Entity> dolazak_cisterne;
    public Conveyor<Entity> conveyor8;
    public Conveyor<Entity> conveyor9;
    public Delay<Entity> delay1;
    public Conveyor<Entity> conveyor10;
    /**
     * Gives each of the two chart events a readable name, matched by reference; any other event
     * falls through to the superclass.
     */
    public String getNameOf( EventTimeout _e )
    {
        if( _e == _odnos_autoUpdateEvent_xjal )
            return "odnos auto update event";
        if( _e == _plot_autoUpdateEvent_xjal )
            return "plot auto update event";
        return super.getNameOf( _e );
    }

    /**
     * Both chart events report the same mode value 1; events not declared here are left to the
     * superclass.
     */
    public int getModeOf( EventTimeout _e )
    {
        if( _e == _odnos_autoUpdateEvent_xjal )
            return 1;
        if( _e == _plot_autoUpdateEvent_xjal )
            return 1;
        return super.getModeOf( _e );
    }

    /**
     * Both chart events first fire at the engine's start time, so the charts get data at the first
     * instant of the run.
     */
    public double getFirstOccurrenceTime( EventTimeout _e )
    {
        if( _e == _odnos_autoUpdateEvent_xjal || _e == _plot_autoUpdateEvent_xjal )
            return getEngine().getStartTime();
        return super.getFirstOccurrenceTime( _e );
    }

    /**
     * Timeout for each chart event: 1.0 model time units for the pie chart and 10.0 for the time
     * plot, so if both recur the pie chart is refreshed ten times for each plot refresh.
     */
    public double evaluateTimeoutOf( EventTimeout _e )
    {
        if( _e == _odnos_autoUpdateEvent_xjal )
            return 1.0;
        if( _e == _plot_autoUpdateEvent_xjal )
            return 10.0;
        return super.evaluateTimeoutOf( _e );
    }

    /**
     * Sends a fired event to the chart it belongs to; the reference tests mirror the other
     * overrides, so a new event needs a branch in each of them.
     */
    public void executeActionOf( EventTimeout _e )
    {
        if( _e == _odnos_autoUpdateEvent_xjal )
            odnos.updateData();
        else
        if( _e == _plot_autoUpdateEvent_xjal )
            plot.updateData();
        else
            super.executeActionOf( _e );
    }

    /**
     * Maps each embedded block to the name used for inspection and browsing; the strings match
     * those passed to addInspect and browseEmbeddedObject in onClickModelAt.
     */
    public String getNameOf( ActiveObject ao )
    {
        if( ao == dolazak_kola )
            return "dolazak_kola";
        if( ao == queue2 )
            return "queue2";
        if( ao == espera )
            return "espera";
        if( ao == sink )
            return "sink";
        if( ao == dolazak_kamiona )
            return "dolazak_kamiona";
        if( ao == selectOutput )
            return "selectOutput";
        if( ao == conveyor )
            return "conveyor";
        if( ao == conveyor1 )
            return "conveyor1";
        if( ao == conveyor2 )
            return "conveyor2";
        if( ao == queue1 )
            return "queue1";
        if( ao == delay )
            return "delay";
        if( ao == selectOutput1 )
            return "selectOutput1";
        if( ao == espera2 )
            return "espera2";
        if( ao == conveyor3 )
            return "conveyor3";
        if( ao == conveyor4 )
            return "conveyor4";
        if( ao == conveyor5 )
            return "conveyor5";
        if( ao == conveyor6 )
            return "conveyor6";
        if( ao == conveyor7 )
            return "conveyor7";
        if( ao == dolazak_cisterne )
            return "dolazak_cisterne";
        if( ao == conveyor8 )
            return "conveyor8";
        if( ao == conveyor9 )
            return "conveyor9";
        if( ao == delay1 )
            return "delay1";
        if( ao == conveyor10 )
            return "conveyor10";
        // Objects that are not among these blocks get null rather than a superclass lookup, unlike
        // the event overload above.
        return null;
    }

    /**
     * The model declares no block collections, so every collection gets null.
     */
    public String getNameOf( ActiveObjectCollection<?> aolist )
    {
        return null;
    }

     /**
      * Only allocates the source; create() applies its parameters later through
      * setupParameters_dolazak_kola_xjal, after the shape groups exist.
      */
     private Source<Entity> instantiate_dolazak_kola_xjal()
     {
        // The anonymous subclass sends the source's entityShape callback back into this model, so
        // each new entity gets the shape returned by _dolazak_kola_entityShape_xjal.
        Source<Entity> object = new Source<Entity>(getEngine(), this, null)
        {
            @Override
            public Shape entityShape( Entity entity )
            {
                return _dolazak_kola_entityShape_xjal( entity );
            }
        };
        return object;
    }

    /**
     * Copies each parameter's default from the block itself; among the three sources only
     * dolazak_kamiona and dolazak_cisterne override the rate, and only dolazak_kamiona overrides
     * uniqueShape, so comparing the three setup methods shows where arrivals differ.
     */
    private void setupParameters_dolazak_kola_xjal( Source<Entity> object )
    {
        object.arrivalType = object._arrivalType_DefaultValue_xjal();
        object.rate = object._rate_DefaultValue_xjal();
        object.rateTable = object._rateTable_DefaultValue_xjal();
        object.arrivalTable = object._arrivalTable_DefaultValue_xjal();
        object.limitArrivals = object._limitArrivals_DefaultValue_xjal();
        object.maxArrivals = object._maxArrivals_DefaultValue_xjal();
        object.uniqueShape = object._uniqueShape_DefaultValue_xjal();
        object.enableRotation = object._enableRotation_DefaultValue_xjal();

    }

    /**
     * create() calls this only after the matching setupParameters, the order it follows for every
     * block.
     */
    private void create_dolazak_kola_xjal( Source<Entity> object )
    {
        object.create();
    }
     private Queue<Entity> instantiate_queue2_xjal()
     {
        Queue<Entity> object = new Queue<Entity>(getEngine(), this, null)
        {
        };
        return object;
    }

    /**
     * queue2 holds only the entities that selectOutput routes true, until selectOutput1 splits
     * them between espera and espera2.
     */
    private void setupParameters_queue2_xjal( Queue<Entity> object )
    {
        // Capacity of 1000 waiting entities; queue1 uses the same value.
        object.capacity = 1000;
        object.maximumCapacity = object._maximumCapacity_DefaultValue_xjal();
        object.enableTimeout = object._enableTimeout_DefaultValue_xjal();
        object.enablePreemption = object._enablePreemption_DefaultValue_xjal();
        // Uses the same polyline as conveyor1, the conveyor that feeds this queue.
        object.animationGuide = polyline;
        object.animationType = object._animationType_DefaultValue_xjal();
        object.animationForward = object._animationForward_DefaultValue_xjal();
        // Statistics are switched on here and on queue1 and espera, while delay, espera2 and
        // delay1 leave enableStats at its default.
        object.enableStats = true;

    }

    private void create_queue2_xjal( Queue<Entity> object )
    {
        object.create();
    }
     /**
      * The overrides send the delay time and the exit callback to model methods: each entity waits
      * a triangular random time, and on leaving it lowers Litara1 by 40.
      */
     private Delay<Entity> instantiate_espera_xjal()
     {
        Delay<Entity> object = new Delay<Entity>(getEngine(), this, null)
        {
            @Override
            public double delayTime( Entity entity )
            {
                return _espera_delayTime_xjal( entity );
            }

            @Override
            public void onExit( Entity entity )
            {
                _espera_onExit_xjal( entity );
            }

        };
        return object;
    }

    private void setupParameters_espera_xjal( Delay<Entity> object )
    {
        object.delayTimeDefinedByPath = object._delayTimeDefinedByPath_DefaultValue_xjal();
        object.capacity = object._capacity_DefaultValue_xjal();
        object.maximumCapacity = object._maximumCapacity_DefaultValue_xjal();
        object.animationGuide = object._animationGuide_DefaultValue_xjal();
        // Sets animationType to 0 explicitly, where espera2, delay and delay1 keep the default;
        // animationGuide stays at its default, unlike the queues.
        object.animationType = 0;
        object.animationForward = object._animationForward_DefaultValue_xjal();
        object.enableStats = true;

    }

    private void create_espera_xjal( Delay<Entity> object )
    {
        object.create();
    }
     /**
      * The anonymous subclass hooks onEnter, so each entity that arrives from conveyor7 or
      * conveyor10 is counted by its shape.
      */
     private Sink<Entity> instantiate_sink_xjal()
     {
        Sink<Entity> object = new Sink<Entity>(getEngine(), this, null)
        {
            @Override
            public void onEnter( Entity entity )
            {
                _sink_onEnter_xjal( entity );
            }

        };
        return object;
    }

    /**
     * The sink has no parameters to set; create() still calls this, so every block follows the
     * same setup-then-create sequence.
     */
    private void setupParameters_sink_xjal( Sink<Entity> object )
    {
    }

    private void create_sink_xjal( Sink<Entity> object )
    {
        object.create();
    }
     /**
      * Second source feeding conveyor; its entities get the kamion group, which is a different
      * object from kola, so selectOutput sends them to conveyor2 and queue1.
      */
     private Source<Entity> instantiate_dolazak_kamiona_xjal()
     {
        Source<Entity> object = new Source<Entity>(getEngine(), this, null)
        {
            @Override
            public Shape entityShape( Entity entity )
            {
                return _dolazak_kamiona_entityShape_xjal( entity );
            }
        };
        return object;
    }

    private void setupParameters_dolazak_kamiona_xjal( Source<Entity> object )
    {
        object.arrivalType = object._arrivalType_DefaultValue_xjal();
        // Rate 0.3 replaces the default; dolazak_kola keeps its default rate, so changing this
        // only alters arrivals from this source.
        object.rate = 0.3;
        object.rateTable = object._rateTable_DefaultValue_xjal();
        object.arrivalTable = object._arrivalTable_DefaultValue_xjal();
        object.limitArrivals = object._limitArrivals_DefaultValue_xjal();
        object.maxArrivals = object._maxArrivals_DefaultValue_xjal();
        // uniqueShape is set to true only for this source; the other two sources keep the default.
        object.uniqueShape = true;
        object.enableRotation = object._enableRotation_DefaultValue_xjal();

    }

    private void create_dolazak_kamiona_xjal( Source<Entity> object )
    {
        object.create();
    }
     /**
      * The anonymous subclass sends the routing decision to _selectOutput_condition_xjal.
      */
     private SelectOutput<Entity> instantiate_selectOutput_xjal()
     {
        SelectOutput<Entity> object = new SelectOutput<Entity>(getEngine(), this, null)
        {
            @Override
            public boolean condition( Entity entity )
            {
                return _selectOutput_condition_xjal( entity );
            }
        };
        return object;
    }

    private void setupParameters_selectOutput_xjal( SelectOutput<Entity> object )
    {
        // With a non-probabilistic condition, the boolean from the callback picks the port
        // directly: true to outT and conveyor1, false to outF and conveyor2.
        object.conditionIsProbabilistic = false;

    }

    private void create_selectOutput_xjal( SelectOutput<Entity> object )
    {
        object.create();
    }
     /**
      * First conveyor, shared by two sources: create() connects the out ports of both dolazak_kola
      * and dolazak_kamiona to its in port.
      */
     private Conveyor<Entity> instantiate_conveyor_xjal()
     {
        Conveyor<Entity> object = new Conveyor<Entity>(getEngine(), this, null)
        {
        };
        return object;
    }

    private void setupParameters_conveyor_xjal( Conveyor<Entity> object )
    {
        object.lengthDefinedByPath = object._lengthDefinedByPath_DefaultValue_xjal();
        object.length = object._length_DefaultValue_xjal();
        // Every conveyor in this model sets space to 1E-300, a tiny positive value, in place of
        // the default.
        object.space = 1E-300;
        object.speed = object._speed_DefaultValue_xjal();
        object.accumulating = object._accumulating_DefaultValue_xjal();
        // line1 runs from (50,370) to (200,370), ending where polyline, the guide of conveyor1 and
        // queue2, begins.
        object.animationGuide = line1;
        object.animationForward = object._animationForward_DefaultValue_xjal();

    }

    private void create_conveyor_xjal( Conveyor<Entity> object )
    {
        object.create();
    }
     private Conveyor<Entity> instantiate_conveyor1_xjal()
     {
        Conveyor<Entity> object = new Conveyor<Entity>(getEngine(), this, null)
        {
        };
        return object;
    }

    private void setupParameters_conveyor1_xjal( Conveyor<Entity> object )
    {
        object.lengthDefinedByPath = object._lengthDefinedByPath_DefaultValue_xjal();
        object.length = object._length_DefaultValue_xjal();
        object.space = 1E-300;
        object.speed = object._speed_DefaultValue_xjal();
        object.accumulating = object._accumulating_DefaultValue_xjal();
        // polyline runs from (200,370) up to (450,320), the start point of polyline5 and
        // polyline7, which the two branches after selectOutput1 use.
        object.animationGuide = polyline;
        object.animationForward = object._animationForward_DefaultValue_xjal();

    }

    private void create_conveyor1_xjal( Conveyor<Entity> object )
    {
        object.create();
    }
     private Conveyor<Entity> instantiate_conveyor2_xjal()
     {
        Conveyor<Entity> object = new Conveyor<Entity>(getEngine(), this, null)
        {
        };
        return object;
    }

    private void setupParameters_conveyor2_xjal( Conveyor<Entity> object )
    {
        object.lengthDefinedByPath = object._lengthDefinedByPath_DefaultValue_xjal();
        object.length = object._length_DefaultValue_xjal();
        object.space = 1E-300;
        object.speed = object._speed_DefaultValue_xjal();
        object.accumulating = object._accumulating_DefaultValue_xjal();
        // polyline6 starts at the same (200,370) as polyline and runs down to (548,420), so the
        // two branches out of selectOutput are drawn splitting at one point.
        object.animationGuide = polyline6;
        object.animationForward = object._animationForward_DefaultValue_xjal();

    }

    private void create_conveyor2_xjal( Conveyor<Entity> object )
    {
        object.create();
    }
     private Queue<Entity> instantiate_queue1_xjal()
     {
        Queue<Entity> object = new Queue<Entity>(getEngine(), this, null)
        {
        };
        return object;
    }

    private void setupParameters_queue1_xjal( Queue<Entity> object )
    {
        object.capacity = 1000;
        object.maximumCapacity = object._maximumCapacity_DefaultValue_xjal();
        object.enableTimeout = object._enableTimeout_DefaultValue_xjal();
        object.enablePreemption = object._enablePreemption_DefaultValue_xjal();
        // Shares polyline6 with conveyor2, the conveyor that feeds this queue.
        object.animationGuide = polyline6;
        object.animationType = object._animationType_DefaultValue_xjal();
        object.animationForward = object._animationForward_DefaultValue_xjal();
        object.enableStats = true;

    }

    private void create_queue1_xjal( Queue<Entity> object )
    {
        object.create();
    }
     /**
      * delay follows queue1 and is the only block that lowers Litara3, by 100 per exit.
      */
     private Delay<Entity> instantiate_delay_xjal()
     {
        Delay<Entity> object = new Delay<Entity>(getEngine(), this, null)
        {
            @Override
            public double delayTime( Entity entity )
            {
                return _delay_delayTime_xjal( entity );
            }

            @Override
            public void onExit( Entity entity )
            {
                _delay_onExit_xjal( entity );
            }

        };
        return object;
    }

    /**
     * All parameters, enableStats included, stay at their defaults.
     */
    private void setupParameters_delay_xjal( Delay<Entity> object )
    {
        object.delayTimeDefinedByPath = object._delayTimeDefinedByPath_DefaultValue_xjal();
        object.capacity = object._capacity_DefaultValue_xjal();
        object.maximumCapacity = object._maximumCapacity_DefaultValue_xjal();
        object.animationGuide = object._animationGuide_DefaultValue_xjal();
        object.animationType = object._animationType_DefaultValue_xjal();
        object.animationForward = object._animationForward_DefaultValue_xjal();
        object.enableStats = object._enableStats_DefaultValue_xjal();

    }

    private void create_delay_xjal( Delay<Entity> object )
    {
        object.create();
    }
     /**
      * Hooks both onEnter and condition: onEnter computes rezultat from the current Litara1 and
      * Litara2, and condition returns it, so the two callbacks must stay paired.
      */
     private SelectOutput<Entity> instantiate_selectOutput1_xjal()
     {
        SelectOutput<Entity> object = new SelectOutput<Entity>(getEngine(), this, null)
        {
            @Override
            public void onEnter( Entity entity )
            {
                _selectOutput1_onEnter_xjal( entity );
            }

            @Override
            public boolean condition( Entity entity )
            {
                return _selectOutput1_condition_xjal( entity );
            }
        };
        return object;
    }

    private void setupParameters_selectOutput1_xjal( SelectOutput<Entity> object )
    {
        // The routing is deterministic from this block's side; randomness enters only through
        // randomTrue inside onEnter.
        object.conditionIsProbabilistic = false;

    }

    private void create_selectOutput1_xjal( SelectOutput<Entity> object )
    {
        object.create();
    }
     /**
      * espera2 mirrors espera on the false branch of selectOutput1 but lowers Litara2 instead of
      * Litara1.
      */
     private Delay<Entity> instantiate_espera2_xjal()
     {
        Delay<Entity> object = new Delay<Entity>(getEngine(), this, null)
        {
            @Override
            public double delayTime( Entity entity )
            {
                return _espera2_delayTime_xjal( entity );
            }

            @Override
            public void onExit( Entity entity )
            {
                _espera2_onExit_xjal( entity );
            }

        };
        return object;
    }

    private void setupParameters_espera2_xjal( Delay<Entity> object )
    {
        // Unlike espera, the animation type and statistics settings keep their defaults.
        object.delayTimeDefinedByPath = object._delayTimeDefinedByPath_DefaultValue_xjal();
        object.capacity = object._capacity_DefaultValue_xjal();
        object.maximumCapacity = object._maximumCapacity_DefaultValue_xjal();
        object.animationGuide = object._animationGuide_DefaultValue_xjal();
        object.animationType = object._animationType_DefaultValue_xjal();
        object.animationForward = object._animationForward_DefaultValue_xjal();
        object.enableStats = object._enableStats_DefaultValue_xjal();

    }

    private void create_espera2_xjal( Delay<Entity> object )
    {
        object.create();
    }
     private Conveyor<Entity> instantiate_conveyor3_xjal()
     {
        Conveyor<Entity> object = new Conveyor<Entity>(getEngine(), this, null)
        {
        };
        return object;
    }

    private void setupParameters_conveyor3_xjal( Conveyor<Entity> object )
    {
        object.lengthDefinedByPath = object._lengthDefinedByPath_DefaultValue_xjal();
        object.length = object._length_DefaultValue_xjal();
        object.space = 1E-300;
        object.speed = object._speed_DefaultValue_xjal();
        object.accumulating = object._accumulating_DefaultValue_xjal();
        // conveyor3 carries true-branch entities from selectOutput1 to espera along polyline5,
        // from (450,320) to (550,290).
        object.animationGuide = polyline5;
        object.animationForward = object._animationForward_DefaultValue_xjal();

    }

    private void create_conveyor3_xjal( Conveyor<Entity> object )
    {
        object.create();
    }
     private Conveyor<Entity> instantiate_conveyor4_xjal()
     {
        Conveyor<Entity> object = new Conveyor<Entity>(getEngine(), this, null)
        {
        };
        return object;
    }

    private void setupParameters_conveyor4_xjal( Conveyor<Entity> object )
    {
        object.lengthDefinedByPath = object._lengthDefinedByPath_DefaultValue_xjal();
        object.length = object._length_DefaultValue_xjal();
        object.space = 1E-300;
        object.speed = object._speed_DefaultValue_xjal();
        object.accumulating = object._accumulating_DefaultValue_xjal();
        // conveyor4 carries false-branch entities to espera2 along polyline7, from (450,320) to
        // (550,350).
        object.animationGuide = polyline7;
        object.animationForward = object._animationForward_DefaultValue_xjal();

    }

    private void create_conveyor4_xjal( Conveyor<Entity> object )
    {
        object.create();
    }
     private Conveyor<Entity> instantiate_conveyor5_xjal()
     {
        Conveyor<Entity> object = new Conveyor<Entity>(getEngine(), this, null)
        {
        };
        return object;
    }

    private void setupParameters_conveyor5_xjal( Conveyor<Entity> object )
    {
        object.lengthDefinedByPath = object._lengthDefinedByPath_DefaultValue_xjal();
        object.length = object._length_DefaultValue_xjal();
        object.space = 1E-300;
        // Speed 50.0 replaces the default here and on conveyor6, conveyor7 and conveyor9, which
        // feed or form the last leg into the sink; conveyor, conveyor1 to conveyor4, conveyor8 and
        // conveyor10 keep the default speed.
        object.speed = 50.0;
        object.accumulating = object._accumulating_DefaultValue_xjal();
        // polyline8 runs from (620,290) to (750,350), the start of polyline11.
        object.animationGuide = polyline8;
        object.animationForward = object._animationForward_DefaultValue_xjal();

    }

    private void create_conveyor5_xjal( Conveyor<Entity> object )
    {
        object.create();
    }
     private Conveyor<Entity> instantiate_conveyor6_xjal()
     {
        Conveyor<Entity> object = new Conveyor<Entity>(getEngine(), this, null)
        {
        };
        return object;
    }

    private void setupParameters_conveyor6_xjal( Conveyor<Entity> object )
    {
        object.lengthDefinedByPath = object._lengthDefinedByPath_DefaultValue_xjal();
        object.length = object._length_DefaultValue_xjal();
        object.space = 1E-300;
        object.speed = 50.0;
        object.accumulating = object._accumulating_DefaultValue_xjal();
        // polyline9 runs from (620,350) to (750,350), where polyline8 and polyline10 also end.
        object.animationGuide = polyline9;
        object.animationForward = object._animationForward_DefaultValue_xjal();

    }

    private void create_conveyor6_xjal( Conveyor<Entity> object )
    {
        object.create();
    }
     /**
      * The three branches from espera, espera2 and delay all merge at conveyor7, so its onAtExit
      * hook is the only place where Benefit grows.
      */
     private Conveyor<Entity> instantiate_conveyor7_xjal()
     {
        Conveyor<Entity> object = new Conveyor<Entity>(getEngine(), this, null)
        {
            @Override
            public void onAtExit( Entity entity )
            {
                _conveyor7_onAtExit_xjal( entity );
            }

        };
        return object;
    }

    private void setupParameters_conveyor7_xjal( Conveyor<Entity> object )
    {
        object.lengthDefinedByPath = object._lengthDefinedByPath_DefaultValue_xjal();
        object.length = object._length_DefaultValue_xjal();
        object.space = 1E-300;
        object.speed = 50.0;
        object.accumulating = object._accumulating_DefaultValue_xjal();
        // polyline11 runs from (750,350) to (890,350), the endpoint it shares with polyline12.
        object.animationGuide = polyline11;
        object.animationForward = object._animationForward_DefaultValue_xjal();

    }

    private void create_conveyor7_xjal( Conveyor<Entity> object )
    {
        object.create();
    }
     /**
      * Third source, with its own interarrival and shape callbacks; its entities never enter
      * selectOutput and go only through conveyor8, delay1 and conveyor10.
      */
     private Source<Entity> instantiate_dolazak_cisterne_xjal()
     {
        Source<Entity> object = new Source<Entity>(getEngine(), this, null)
        {
            @Override
            public double interarrivalTime()
            {
                return _dolazak_cisterne_interarrivalTime_xjal();
            }

            @Override
            public Shape entityShape( Entity entity )
            {
                return _dolazak_cisterne_entityShape_xjal( entity );
            }
        };
        return object;
    }

    private void setupParameters_dolazak_cisterne_xjal( Source<Entity> object )
    {
        object.arrivalType = object._arrivalType_DefaultValue_xjal();
        // Rate 0.025 replaces the default for this source.
        object.rate = 0.025;
        object.rateTable = object._rateTable_DefaultValue_xjal();
        object.arrivalTable = object._arrivalTable_DefaultValue_xjal();
        object.limitArrivals = object._limitArrivals_DefaultValue_xjal();
        object.maxArrivals = object._maxArrivals_DefaultValue_xjal();
        object.uniqueShape = object._uniqueShape_DefaultValue_xjal();
        object.enableRotation = object._enableRotation_DefaultValue_xjal();

    }

    private void create_dolazak_cisterne_xjal( Source<Entity> object )
    {
        object.create();
    }
     private Conveyor<Entity> instantiate_conveyor8_xjal()
     {
        Conveyor<Entity> object = new Conveyor<Entity>(getEngine(), this, null)
        {
        };
        return object;
    }

    private void setupParameters_conveyor8_xjal( Conveyor<Entity> object )
    {
        object.lengthDefinedByPath = object._lengthDefinedByPath_DefaultValue_xjal();
        object.length = object._length_DefaultValue_xjal();
        object.space = 1E-300;
        object.speed = object._speed_DefaultValue_xjal();
        object.accumulating = object._accumulating_DefaultValue_xjal();
        // The cisterna guide runs from (50,370) through (120,370) and (360,500) to (550,500),
        // sharing its start point with line1.
        object.animationGuide = cisterna;
        object.animationForward = object._animationForward_DefaultValue_xjal();

    }

    private void create_conveyor8_xjal( Conveyor<Entity> object )
    {
        object.create();
    }
     private Conveyor<Entity> instantiate_conveyor9_xjal()
     {
        Conveyor<Entity> object = new Conveyor<Entity>(getEngine(), this, null)
        {
        };
        return object;
    }

    private void setupParameters_conveyor9_xjal( Conveyor<Entity> object )
    {
        object.lengthDefinedByPath = object._lengthDefinedByPath_DefaultValue_xjal();
        object.length = object._length_DefaultValue_xjal();
        object.space = 1E-300;
        object.speed = 50.0;
        object.accumulating = object._accumulating_DefaultValue_xjal();
        // polyline10 runs from (630,420) up to (750,350), meeting the other branches at
        // conveyor7's start.
        object.animationGuide = polyline10;
        object.animationForward = object._animationForward_DefaultValue_xjal();

    }

    private void create_conveyor9_xjal( Conveyor<Entity> object )
    {
        object.create();
    }
     /**
      * delay1 refills the levels: on each exit its callback checks Litara1, then Litara2, then
      * Litara3.
      */
     private Delay<Entity> instantiate_delay1_xjal()
     {
        Delay<Entity> object = new Delay<Entity>(getEngine(), this, null)
        {
            @Override
            public double delayTime( Entity entity )
            {
                return _delay1_delayTime_xjal( entity );
            }

            @Override
            public void onExit( Entity entity )
            {
                _delay1_onExit_xjal( entity );
            }

        };
        return object;
    }

    private void setupParameters_delay1_xjal( Delay<Entity> object )
    {
        object.delayTimeDefinedByPath = object._delayTimeDefinedByPath_DefaultValue_xjal();
        object.capacity = object._capacity_DefaultValue_xjal();
        object.maximumCapacity = object._maximumCapacity_DefaultValue_xjal();
        object.animationGuide = object._animationGuide_DefaultValue_xjal();
        object.animationType = object._animationType_DefaultValue_xjal();
        object.animationForward = object._animationForward_DefaultValue_xjal();
        object.enableStats = object._enableStats_DefaultValue_xjal();

    }

    private void create_delay1_xjal( Delay<Entity> object )
    {
        object.create();
    }
     /**
      * conveyor10 hooks onExit rather than onAtExit, as conveyor7 does, to apply the Benefit
      * deduction for each dolazak_cisterne entity as it leaves toward the sink.
      */
     private Conveyor<Entity> instantiate_conveyor10_xjal()
     {
        Conveyor<Entity> object = new Conveyor<Entity>(getEngine(), this, null)
        {
            @Override
            public void onExit( Entity entity )
            {
                _conveyor10_onExit_xjal( entity );
            }

        };
        return object;
    }

    private void setupParameters_conveyor10_xjal( Conveyor<Entity> object )
    {
        object.lengthDefinedByPath = object._lengthDefinedByPath_DefaultValue_xjal();
        object.length = object._length_DefaultValue_xjal();
        object.space = 1E-300;
        object.speed = object._speed_DefaultValue_xjal();
        object.accumulating = object._accumulating_DefaultValue_xjal();
        // polyline12 runs from (630,500) via (700,500) and (830,350) to (890,350), ending at the
        // same point as polyline11.
        object.animationGuide = polyline12;
        object.animationForward = object._animationForward_DefaultValue_xjal();

    }

    private void create_conveyor10_xjal( Conveyor<Entity> object )
    {
        object.create();
    }

    /**
     * Returns the kola field itself; the == tests in selectOutput, the sink and conveyor7 compare
     * entity shapes against this same reference, so they match only when the entity's shape is
     * this object.
     */
    public Shape _dolazak_kola_entityShape_xjal( Entity entity )
    {
        return kola;
    }

    /**
     * Random service time from a triangular distribution with parameters 0.5, 1 and 1.2, whose
     * mean is (0.5+1+1.2)/3 = 0.9; espera2 uses the same parameters.
     */
    public double _espera_delayTime_xjal( Entity entity )
    {
        return triangular( 0.5, 1, 1.2 );
    }

    /**
     * No lower bound is enforced here; delay1's refill is the only thing that raises Litara1.
     */
    public void _espera_onExit_xjal( Entity entity )
    {
        Litara1 -= 40;
    }

    /**
     * Counts each arrival into exactly one of two counters by shape identity.
     */
    public void _sink_onEnter_xjal( Entity entity )
    {
        // Reference comparison: an entity whose shape is any object other than kola, such as
        // kamion or kamion_cisterna, is counted in kamioni.
        if (entity.getShape()==kola)
        {
            automobili ++;
  
        }
        
        else
        {
            kamioni++;
 
        }
    }

    /**
     * Each dolazak_kamiona entity gets the kamion group, a different object from kola, so
     * selectOutput sends every one of them down outF.
     */
    public Shape _dolazak_kamiona_entityShape_xjal( Entity entity )
    {
        return kamion;
    }

    /**
     * <p>Returns true for cars (kola shape), false for everything else.</p>
     */
    public boolean _selectOutput_condition_xjal( Entity entity )
    {
        // Identity test on the shape reference; true sends the entity through outT to conveyor1
        // and queue2, false through outF to conveyor2 and queue1.
        if( entity.getShape() == kola  )
            return true;
       
        else
            return false; 
        
        
    }

    /**
     * Triangular service time with parameters 1, 2 and 3; its mean of (1+2+3)/3 = 2 is more than
     * twice the 0.9 of espera and espera2.
     */
    public double _delay_delayTime_xjal( Entity entity )
    {
        return triangular( 1, 2, 3 );
    }

    /**
     * Each exit takes 100 from Litara3, so sixty exits bring it from its starting 10000 down to
     * 4000, the level at which delay1 may refill it.
     */
    public void _delay_onExit_xjal( Entity entity )
    {
        Litara3 -= 100;
    }

    /**
     * Chooses the branch for the entity now entering selectOutput1 from the two levels that espera
     * and espera2 draw on, and stores it in rezultat for the condition callback.
     */
    public void _selectOutput1_onEnter_xjal( Entity entity )
    {
    
        // Both levels above 280: a fair coin through randomTrue(0.5).
        if (Litara1>280 && Litara2>280)
        {
                    rezultat=randomTrue( 0.5 );
        
        }
        else if(Litara1<=280 && Litara2>280 )
        {
            // Litara1 at or below 280 while Litara2 is above it: forced false, so the entity goes
            // to conveyor4 and espera2, which draws on Litara2; for example Litara1 = 250 and
            // Litara2 = 9000 give false.
            rezultat=false;
          
        }
        else
        {
             // Every remaining case (Litara1 above 280 with Litara2 at or below it, or both at or
             // below 280) also uses a fair coin; for example Litara1 = 9000 and Litara2 = 250 give
             // true or false with equal chance.
             rezultat=randomTrue( 0.5 );
            
        }
        
       
    }

    /**
     * <p>Returns rezultat, as set by onEnter: true sends the car to conveyor3 and espera, false to
     * conveyor4 and espera2.</p>
     */
    public boolean _selectOutput1_condition_xjal( Entity entity )
    {
        return rezultat;
    }

    /**
     * Same triangular parameters as espera, so the same mean of 0.9.
     */
    public double _espera2_delayTime_xjal( Entity entity )
    {
        return triangular( 0.5, 1, 1.2 );
    }

    /**
     * Mirrors espera's exit: 40 per exit from Litara2, with delay1 as the only thing that raises
     * it.
     */
    public void _espera2_onExit_xjal( Entity entity )
    {
        Litara2 -= 40;
    }

    /**
     * Adds 40 for kola entities and 70 for all others; only entities from the espera, espera2 and
     * delay branches reach here, so the others are dolazak_kamiona entities, and two kola entities
     * plus one other raise Benefit by 150.
     */
    public void _conveyor7_onAtExit_xjal( Entity entity )
    {
        
        if (entity.getShape()==kola)
        {
            Benefit += 40;
        }
        
        else
        {
            Benefit += 70;
        }
        
        
    
    }

    /**
     * <p>Returns interarrival time, for this example it returns exponential(1).</p>
     */
    public double _dolazak_cisterne_interarrivalTime_xjal()
    {
        return exponential( 1 );
    }

    /**
     * <p>Returns entity shape, for this example it returns tanker shape.</p>
     *
     * @param entity - current entity
     * @return tanker shape
     */
    public Shape _dolazak_cisterne_entityShape_xjal( Entity entity )
    {
        return kamion_cisterna;
    }

    /**
     * Triangular time with parameters 10, 15 and 20, mean 15, much longer than any other delay in
     * the model.
     */
    public double _delay1_delayTime_xjal( Entity entity )
    {
        return triangular( 10, 15, 20 );
    }

    /**
     * Refills at most one level per exit, checking Litara1, then Litara2, then Litara3; a level
     * qualifies only when it is at or below 4000, and it gains 10000 rather than being reset.
     */
    public void _delay1_onExit_xjal( Entity entity )
    {
        
        // Example: with Litara1 = 3960 and Litara2 = 3000, an exit refills only Litara1, to 13960,
        // and prazan goes up by 1; Litara2 waits for a later delay1 exit.
        if (Litara1<=4000) {
            Litara1 += 10000;
            prazan+=1;
        }
        
        else if (Litara2<=4000) 
            {
            Litara2 += 10000; 
             prazan+=1;  
            }
        
        else if (Litara3<=4000)
            {
            Litara3 += 10000;
             prazan+=1;
            }
        
        else
                {
                // No level qualified, so pun records an exit that refilled nothing.
                pun+=1;
                }
        
    }

    /**
     * Applies one deduction of 1000 when any level is at or below 2000, checking Litara1, then
     * Litara2, then Litara3; because of the else-if chain, several low levels still cost only 1000
     * per exit.
     */
    public void _conveyor10_onExit_xjal( Entity entity )
    {
        
        // Example: Litara1 = 1500 and Litara3 = 900 subtract 1000 once, not 2000.
        if (Litara1<=2000)
        {
            Benefit -= 1000;
            
        }
        else if(Litara2<=2000)
        {
            Benefit -= 1000;
        
        }
        else if(Litara3<=2000)
        {
            Benefit -= 1000;
        }
        
    }

    /**
     * Data set for b data item
     */
    public DataSet b = new DataSet(1000) {
        // Starts as NaN, and NaN never compares equal to any time value, so the first update
        // always adds a point.
        double _lastUpdateX = Double.NaN;
        @Override
        public void update() {
            // Skips a second sample at the same model time, so repeated refresh calls at one
            // instant add only one point.
            if (time() == _lastUpdateX)
                return;
            // Stores the current Benefit through _b_YValue; the data set was built with a capacity
            // of 1000.
            add(time(), _b_YValue());
            _lastUpdateX = time();
        }
    };
    /**
     * Integer ids for getPersistentShape: 1 to 42 name the shape and chart fields, 0 is
     * presentation and -1 is icon.
     */
    static final int _rectangle3 = 1;
    static final int _rectangle4 = 2;
    static final int _rectangle5 = 3;
    static final int _polyline3 = 4;
    static final int _oval4 = 5;
    static final int _line = 6;
    static final int _oval5 = 7;
    static final int _polyline4 = 8;
    static final int _kola = 9;
    static final int _rectangle1 = 10;
    static final int _polyline1 = 11;
    static final int _polyline2 = 12;
    static final int _oval1 = 13;
    static final int _oval2 = 14;
    static final int _oval3 = 15;
    static final int _kamion = 16;
    static final int _image1 = 17;
    static final int _image = 18;
    static final int _polyline = 19;
    static final int _polyline6 = 20;
    static final int _line1 = 21;
    static final int _polyline5 = 22;
    static final int _polyline7 = 23;
    static final int _image2 = 24;
    static final int _polyline8 = 25;
    static final int _polyline9 = 26;
    static final int _roundRectangle = 27;
    static final int _rectangle2 = 28;
    static final int _oval6 = 29;
    static final int _oval7 = 30;
    static final int _oval8 = 31;
    static final int _kamion_cisterna = 32;
    static final int _polyline10 = 33;
    static final int _polyline11 = 34;
    static final int _cisterna = 35;
    static final int _polyline12 = 36;
    static final int _line2 = 37;
    static final int _line3 = 38;
    static final int _line4 = 39;
    static final int _line5 = 40;
    static final int _odnos = 41;
    static final int _plot = 42;
    static final int _presentation = 0;
    static final int _icon = -1;
    /**
     * Both charts are built in create() rather than at declaration, and are placed in the
     * presentation group built after them.
     */
    PieChart odnos;
    TimePlot plot;
    /**
     * Y value source for data set b; it reads Benefit at the moment of sampling.
     */
    private double _b_YValue() {
        return Benefit;
    }

    /**
     * Vertex offsets for the polyline3 outline, relative to the polyline's position (-16,1); each
     * pointsDX array pairs with the pointsDY array of the same name, its length equals the point
     * count given to the ShapePolyLine constructor (8 here), and each call returns a new array.
     */
    static final double[] _polyline3_pointsDX_xjal() { return new double[]  { 0.0, 0.0, 8.0, 20.0, 24.0, 31.0, 31.0, 0.0 }; }
    static final double[] _polyline3_pointsDY_xjal() { return new double[]  { 0.0, -3.0, -8.0, -8.0, -4.0, -3.0, 0.0, 0.0 }; }
    static final double[] _polyline4_pointsDX_xjal() { return new double[]  { 0.0, 0.0, 8.0 }; }
    static final double[] _polyline4_pointsDY_xjal() { return new double[]  { 0.0, 4.0, 4.0 }; }
    static final double[] _polyline1_pointsDX_xjal() { return new double[]  { 0.0, 7.0, 7.0, 0.0 }; }
    static final double[] _polyline1_pointsDY_xjal() { return new double[]  { 0.0, 4.0, 6.0, 6.0 }; }
    static final double[] _polyline2_pointsDX_xjal() { return new double[]  { 0.0, 4.0, 4.0, -13.0 }; }
    static final double[] _polyline2_pointsDY_xjal() { return new double[]  { 0.0, 3.0, 12.0, 12.0 }; }
    /**
     * polyline starts at (200,370), so its offsets give the absolute points (200,370), (300,320)
     * and (450,320); the last is also the start of polyline5 and polyline7.
     */
    static final double[] _polyline_pointsDX_xjal() { return new double[]  { 0.0, 100.0, 250.0 }; }
    static final double[] _polyline_pointsDY_xjal() { return new double[]  { 0.0, -50.0, -50.0 }; }
    static final double[] _polyline6_pointsDX_xjal() { return new double[]  { 0.0, 139.0, 348.0 }; }
    static final double[] _polyline6_pointsDY_xjal() { return new double[]  { 0.0, 50.0, 50.0 }; }
    /**
     * line1 has two points, (0,0) and (150,0) from its origin (50,370), so it ends at (200,370),
     * where polyline and polyline6 begin.
     */
    static final double[] _line1_pointsDX_xjal() { return new double[]  { 0.0, 150.0}; }
    static final double[] _line1_pointsDY_xjal() { return new  double[]  { 0.0, 0.0 }; }
    static final double[] _polyline5_pointsDX_xjal() { return new double[]  { 0.0, 50.0, 100.0 }; }
    static final double[] _polyline5_pointsDY_xjal() { return new double[]  { 0.0, -30.0, -30.0 }; }
    static final double[] _polyline7_pointsDX_xjal() { return new double[]  { 0.0, 50.0, 100.0 }; }
    static final double[] _polyline7_pointsDY_xjal() { return new double[]  { 0.0, 30.0, 30.0 }; }
    static final double[] _polyline8_pointsDX_xjal() { return new double[]  { 0.0, 80.0, 130.0 }; }
    static final double[] _polyline8_pointsDY_xjal() { return new double[]  { 0.0, 0.0, 60.0 }; }
    static final double[] _polyline9_pointsDX_xjal() { return new double[]  { 0.0, 130.0 }; }
    static final double[] _polyline9_pointsDY_xjal() { return new double[]  { 0.0, 0.0 }; }
    static final double[] _polyline10_pointsDX_xjal() { return new double[]  { 0.0, 120.0 }; }
    static final double[] _polyline10_pointsDY_xjal() { return new double[]  { 0.0, -70.0 }; }
    static final double[] _polyline11_pointsDX_xjal() { return new double[]  { 0.0, 140.0 }; }
    static final double[] _polyline11_pointsDY_xjal() { return new double[]  { 0.0, 0.0  }; }
    /**
     * The cisterna offsets from (50,370) give (50,370), (120,370), (360,500) and (550,500).
     */
    static final double[] _cisterna_pointsDX_xjal() { return new double[]  { 0.0, 70.0, 310.0, 500.0 }; }
    static final double[] _cisterna_pointsDY_xjal() { return new double[]  { 0.0, 0.0, 130.0, 130.0 }; }
    /**
     * The polyline12 offsets from (630,500) end at (890,350), the same point where polyline11
     * ends.
     */
    static final double[] _polyline12_pointsDX_xjal() { return new double[]  { 0.0, 70.0, 200.0, 260.0 }; }
    static final double[] _polyline12_pointsDY_xjal() { return new double[]  { 0.0, 0.0, -150.0, -150.0 }; }
    /**
     * First pie-slice value; the DataItem built in create() copies it whenever the odnos chart
     * refreshes.
     */
    private double _odnos_DataItem0Value() {
        return automobili;
    }
    /**
     * Second pie-slice value, read the same way from kamioni.
     */
    private double _odnos_DataItem1Value() {
        return kamioni;
    }
    /**
     * Background shapes created at field initialisation, before create() runs.
     */
    ShapeRectangle rectangle3 = new ShapeRectangle(true, 100.0, 190.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 760.0, 340.0, 1.0, 0);
    ShapeRectangle rectangle4 = new ShapeRectangle(true, 530.0, 220.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 110.0, 290.0, 1.0, 0);
    ShapeRectangle rectangle5 = new ShapeRectangle(true, 540.0, 230.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 90.0, 270.0, 1.0, 0);  
    /**
     * Parts of the kola group, placed relative to the group origin that create() sets.
     */
    ShapePolyLine polyline3 = new ShapePolyLine(true, -16.0, 1.0, UtilitiesColor.black, null, 8, _polyline3_pointsDX_xjal(), _polyline3_pointsDY_xjal(), false, 1.0, 0);
    ShapeOval oval4 = new ShapeOval(true, -11.0, 3.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 2.0, 2.0, 1.0, 0);
    ShapeLine line = new ShapeLine(true, -16.0, 1.0, UtilitiesColor.black, 0.0, 0.0, 1.0, 0);
    ShapeOval oval5 = new ShapeOval(true, 6.0, 3.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 2.0, 2.0, 1.0, 0);
    ShapePolyLine polyline4 = new ShapePolyLine(true, 0.0, -7.0, UtilitiesColor.black, null, 3, _polyline4_pointsDX_xjal(), _polyline4_pointsDY_xjal(), false, 1.0, 0);
    /**
     * Null until create() builds the group from polyline3, oval4, line, oval5 and polyline4.
     */
    ShapeGroup kola;
    /**
     * Parts of the kamion group.
     */
    ShapeRectangle rectangle1 = new ShapeRectangle(true, -18.0, -12.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 27.0, 18.0, 1.0, 0);  
    ShapePolyLine polyline1 = new ShapePolyLine(true, 9.0, -12.0, UtilitiesColor.black, null, 4, _polyline1_pointsDX_xjal(), _polyline1_pointsDY_xjal(), false, 1.0, 0);
    ShapePolyLine polyline2 = new ShapePolyLine(true, 13.0, -6.0, UtilitiesColor.black, null, 4, _polyline2_pointsDX_xjal(), _polyline2_pointsDY_xjal(), false, 1.0, 0);
    ShapeOval oval1 = new ShapeOval(true, -15.0, 8.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 2.0, 2.0, 1.0, 0);
    ShapeOval oval2 = new ShapeOval(true, -10.0, 8.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 2.0, 2.0, 1.0, 0);
    ShapeOval oval3 = new ShapeOval(true, 10.0, 8.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 2.0, 2.0, 1.0, 0);
    /**
     * Null until create() builds the group from rectangle1, polyline1, polyline2 and oval1 to
     * oval3.
     */
    ShapeGroup kamion;
    /**
     * Three same-size images loaded from the surtidor.jpg resource under /fenviria/, all at x =
     * 560, at y = 240, 390 and 320.
     */
    ShapeImage image1 = new ShapeImage(this, true, 560.0, 240.0, 0.0, 50.0, 60.0, "/fenviria/", new String[] {"surtidor.jpg"});
    ShapeImage image = new ShapeImage(this, true, 560.0, 390.0, 0.0, 50.0, 60.0, "/fenviria/", new String[] {"surtidor.jpg"});
    /**
     * The animation guides have null line and fill colours; they exist from field initialisation,
     * so setupParameters can assign them to blocks.
     */
    ShapePolyLine polyline = new ShapePolyLine(true, 200.0, 370.0, null, null, 3, _polyline_pointsDX_xjal(), _polyline_pointsDY_xjal(), false, 1.0, 0);
    ShapePolyLine polyline6 = new ShapePolyLine(true, 200.0, 370.0, null, null, 3, _polyline6_pointsDX_xjal(), _polyline6_pointsDY_xjal(), false, 1.0, 0);
    ShapePolyLine line1 = new ShapePolyLine(true, 50.0, 370.0, null, null, 2, _line1_pointsDX_xjal(), _line1_pointsDY_xjal(), false, 1.0, 0);
    ShapePolyLine polyline5 = new ShapePolyLine(true, 450.0, 320.0, null, null, 3, _polyline5_pointsDX_xjal(), _polyline5_pointsDY_xjal(), false, 1.0, 0);
    ShapePolyLine polyline7 = new ShapePolyLine(true, 450.0, 320.0, null, null, 3, _polyline7_pointsDX_xjal(), _polyline7_pointsDY_xjal(), false, 1.0, 0);
    ShapeImage image2 = new ShapeImage(this, true, 560.0, 320.0, 0.0, 50.0, 60.0, "/fenviria/", new String[] {"surtidor.jpg"});
    ShapePolyLine polyline8 = new ShapePolyLine(true, 620.0, 290.0, null, null, 3, _polyline8_pointsDX_xjal(), _polyline8_pointsDY_xjal(), false, 1.0, 0);
    ShapePolyLine polyline9 = new ShapePolyLine(true, 620.0, 350.0, null, null, 2, _polyline9_pointsDX_xjal(), _polyline9_pointsDY_xjal(), false, 1.0, 0);
    /**
     * Parts of the kamion_cisterna group.
     */
    ShapeRoundedRectangle roundRectangle = new ShapeRoundedRectangle(true, -40.0, -20.0, 0.0, UtilitiesColor.black, UtilitiesColor.red, 50.0, 20.0, 10.0, 1.0, 0);
    ShapeRectangle rectangle2 = new ShapeRectangle(true, 10.0, -20.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 20.0, 20.0, 1.0, 0);
    ShapeOval oval6 = new ShapeOval(true, -25.0, 5.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 5.0, 5.0, 1.0, 0);
    ShapeOval oval7 = new ShapeOval(true, -5.0, 5.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 5.0, 5.0, 1.0, 0);
    ShapeOval oval8 = new ShapeOval(true, 15.0, 5.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 5.0, 5.0, 1.0, 0);
    /**
     * Null until create() builds the group from roundRectangle, rectangle2 and oval6 to oval8.
     */
    ShapeGroup kamion_cisterna;
    ShapePolyLine polyline10 = new ShapePolyLine(true, 630.0, 420.0, null, null, 2, _polyline10_pointsDX_xjal(), _polyline10_pointsDY_xjal(), false, 1.0, 0);
    ShapePolyLine polyline11 = new ShapePolyLine(true, 750.0, 350.0 , null, null, 2, _polyline11_pointsDX_xjal(), _polyline11_pointsDY_xjal(), false, 1.0, 0);
    ShapePolyLine cisterna = new ShapePolyLine(true, 50.0, 370.0, null, null, 4, _cisterna_pointsDX_xjal(), _cisterna_pointsDY_xjal(), false, 1.0, 0);
    ShapePolyLine polyline12 = new ShapePolyLine(true, 630.0, 500.0, null, null, 4, _polyline12_pointsDX_xjal(), _polyline12_pointsDY_xjal(), false, 1.0, 0);
    /**
     * Four short lines: two extending 20 units left from x = 100 at y = 350 and 380, and two
     * extending 20 units right from x = 860 at y = 330 and 360.
     */
    ShapeLine line2 = new ShapeLine(true, 100.0, 350.0, UtilitiesColor.black, -20.0, 0.0, 1.0, 0);
    ShapeLine line3 = new ShapeLine(true, 100.0, 380.0, UtilitiesColor.black, -20.0, 0.0, 1.0, 0);
    ShapeLine line4 = new ShapeLine(true, 860.0, 330.0, UtilitiesColor.black, 20.0, 0.0, 1.0, 0);
    ShapeLine line5 = new ShapeLine(true, 860.0, 360.0, UtilitiesColor.black, 20.0, 0.0, 1.0, 0);
    /**
     * Both stay null until the end of the shape section in create(); icon is built as an empty
     * group.
     */
    ShapeGroup presentation;
    ShapeGroup icon;
    
    /**
     * Resolves an id from the constants above to its shape or chart field; any id not listed, such
     * as 43, gives null, and fields that create() has not built yet come back as null too.
     */
    public Object getPersistentShape( int _shape )
    {
        switch( _shape )
        {
            case _icon: 
                return icon;
            case _presentation: 
                return presentation;
            case _rectangle3: 
                return rectangle3;
            case _rectangle4: 
                return rectangle4;
            case _rectangle5: 
                return rectangle5;
            case _polyline3: 
                return polyline3;
            case _oval4: 
                return oval4;
            case _line: 
                return line;
            case _oval5: 
                return oval5;
            case _polyline4: 
                return polyline4;
            case _kola: 
                return kola;
            case _rectangle1: 
                return rectangle1;
            case _polyline1: 
                return polyline1;
            case _polyline2: 
                return polyline2;
            case _oval1: 
                return oval1;
            case _oval2: 
                return oval2;
            case _oval3: 
                return oval3;
            case _kamion: 
                return kamion;
            case _image1: 
                return image1;
            case _image: 
                return image;
            case _polyline: 
                return polyline;
            case _polyline6: 
                return polyline6;
            case _line1: 
                return line1;
            case _polyline5: 
                return polyline5;
            case _polyline7: 
                return polyline7;
            case _image2: 
                return image2;
            case _polyline8: 
                return polyline8;
            case _polyline9: 
                return polyline9;
            case _roundRectangle: 
                return roundRectangle;
            case _rectangle2: 
                return rectangle2;
            case _oval6: 
                return oval6;
            case _oval7: 
                return oval7;
            case _oval8: 
                return oval8;
            case _kamion_cisterna: 
                return kamion_cisterna;
            case _polyline10: 
                return polyline10;
            case _polyline11: 
                return polyline11;
            case _cisterna: 
                return cisterna;
            case _polyline12: 
                return polyline12;
            case _line2: 
                return line2;
            case _line3: 
                return line3;
            case _line4: 
                return line4;
            case _line5: 
                return line5;
            case _odnos: 
                return odnos;
            case _plot: 
                return plot;
            default:
                return null;
        }
    }

    /**
     * Endpoint pairs for the connectors drawn between block icons; each X array pairs with the Y
     * array of the same name.
     */
    static final int[] _connector_pointsX = new int[] { 70, 90 };
    static final int[] _connector_pointsY = new int[] { 70, 100 };
    static final int[] _connector3_pointsX = new int[] { 70, 90 };
    static final int[] _connector3_pointsY = new int[] { 140, 100 };
    static final int[] _connector4_pointsX = new int[] { 140, 160 };
    static final int[] _connector4_pointsY = new int[] { 100, 100 };
    static final int[] _connector5_pointsX = new int[] { 190, 220 };
    static final int[] _connector5_pointsY = new int[] { 90, 70 };
    static final int[] _connector6_pointsX = new int[] { 190, 220 };
    static final int[] _connector6_pointsY = new int[] { 110, 140 };
    static final int[] _connector7_pointsX = new int[] { 270, 290 };
    static final int[] _connector7_pointsY = new int[] { 70, 70 };
    static final int[] _connector8_pointsX = new int[] { 270, 290 };
    static final int[] _connector8_pointsY = new int[] { 140, 140 };
    static final int[] _connector9_pointsX = new int[] { 340, 360 };
    static final int[] _connector9_pointsY = new int[] { 140, 140 };
    static final int[] _connector1_pointsX = new int[] { 340, 370 };
    static final int[] _connector1_pointsY = new int[] { 70, 70 };
    static final int[] _connector11_pointsX = new int[] { 400, 440 };
    static final int[] _connector11_pointsY = new int[] { 60, 50 };
    static final int[] _connector12_pointsX = new int[] { 490, 520 };
    static final int[] _connector12_pointsY = new int[] { 50, 50 };
    static final int[] _connector14_pointsX = new int[] { 400, 440 };
    static final int[] _connector14_pointsY = new int[] { 80, 100 };
    static final int[] _connector15_pointsX = new int[] { 490, 520 };
    static final int[] _connector15_pointsY = new int[] { 100, 110 };
    static final int[] _connector2_pointsX = new int[] { 570, 600 };
    static final int[] _connector2_pointsY = new int[] { 50, 50 };
    static final int[] _connector10_pointsX = new int[] { 650, 700 };
    static final int[] _connector10_pointsY = new int[] { 50, 110 };
    static final int[] _connector17_pointsX = new int[] { 570, 600 };
    static final int[] _connector17_pointsY = new int[] { 110, 110 };
    static final int[] _connector18_pointsX = new int[] { 650, 700 };
    static final int[] _connector18_pointsY = new int[] { 110, 110 };
    static final int[] _connector20_pointsX = new int[] { 750, 970 };
    static final int[] _connector20_pointsY = new int[] { 110, 100 };
    static final int[] _connector13_pointsX = new int[] { 730, 760 };
    static final int[] _connector13_pointsY = new int[] { 40, 50 };
    static final int[] _connector16_pointsX = new int[] { 410, 520 };
    static final int[] _connector16_pointsY = new int[] { 140, 160 };
    static final int[] _connector21_pointsX = new int[] { 570, 700 };
    static final int[] _connector21_pointsY = new int[] { 160, 110 };
    static final int[] _connector19_pointsX = new int[] { 810, 830 };
    static final int[] _connector19_pointsY = new int[] { 50, 50 };
    static final int[] _connector22_pointsX = new int[] { 880, 900 };
    static final int[] _connector22_pointsY = new int[] { 50, 50 };
    static final int[] _connector23_pointsX = new int[] { 950, 970 };
    static final int[] _connector23_pointsY = new int[] { 50, 100 };
    
    /**
     * Draws the variables, data set, block icons and connectors at fixed coordinates; when
     * _publicOnly is true nothing is drawn, because every element is guarded by !_publicOnly.
     */
    public void drawModelElements( Panel _panel, Graphics2D _g, boolean _publicOnly )
    {
        if (!_publicOnly) {
            // These coordinates match the hit tests in onClickModelAt (pun at (110,510) in both
            // places), so a click on the drawn value opens its inspector.
            drawPlainVariable( _panel, _g, 110, 510, 10, 0, "pun", pun, false );
        }
        if (!_publicOnly) {
            drawPlainVariable( _panel, _g, 20, -60, 10, 0, "rezultat", rezultat, false );
        }
        if (!_publicOnly) {
            drawPlainVariable( _panel, _g, 110, 390, 10, 0, "automobili", automobili, false );
        }
        if (!_publicOnly) {
            drawPlainVariable( _panel, _g, 110, 420, 10, 0, "kamioni", kamioni, false );
        }
        if (!_publicOnly) {
            drawPlainVariable( _panel, _g, 110, 450, 10, 0, "Benefit", Benefit, false );
        }
        if (!_publicOnly) {
            drawPlainVariable( _panel, _g, 670, 250, 10, 0, "Litara1", Litara1, false );
        }
        if (!_publicOnly) {
            drawPlainVariable( _panel, _g, 670, 330, 10, 0, "Litara2", Litara2, false );
        }
        if (!_publicOnly) {
            drawPlainVariable( _panel, _g, 670, 420, 10, 0, "Litara3", Litara3, false );
        }
        if (!_publicOnly) {
            drawPlainVariable( _panel, _g, 110, 480, 10, 0, "prazan", prazan, false );
        }
        if (!_publicOnly) {
            drawDataset( _panel, _g, 200, -40, 10, 0, "b", b );
        }
        if (!_publicOnly) {
            // Each block icon is drawn at a fixed origin, here (-30,20); onClickModelAt subtracts
            // the same origin before testing the icon.
            drawEmbeddedObjectModel( _panel, _g, -30, 20, 40, 20, "dolazak_kola", dolazak_kola );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 240, 20, 60, 10, "queue2", queue2 );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 470, 0, 40, 10, "espera", espera );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 920, 50, 60, 20, "sink", sink );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, -30, 90, 40, 20, "dolazak_kamiona", dolazak_kamiona );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 110, 50, 40, 10, "selectOutput", selectOutput );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 40, 50, 40, 10, "conveyor", conveyor );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 170, 20, 40, 10, "conveyor1", conveyor1 );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 170, 90, 40, 10, "conveyor2", conveyor2 );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 240, 90, 30, 10, "queue1", queue1 );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 310, 90, 40, 10, "delay", delay );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 320, 20, 40, 10, "selectOutput1", selectOutput1 );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 470, 60, 40, 10, "espera2", espera2 );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 390, 0, 40, 10, "conveyor3", conveyor3 );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 390, 50, 40, 10, "conveyor4", conveyor4 );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 550, 0, 40, 10, "conveyor5", conveyor5 );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 550, 60, 40, 10, "conveyor6", conveyor6 );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 650, 60, 40, 10, "conveyor7", conveyor7 );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 630, -10, 30, 20, "dolazak_cisterne", dolazak_cisterne );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 710, 0, 40, 10, "conveyor8", conveyor8 );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 470, 110, 40, 10, "conveyor9", conveyor9 );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 780, 0, 40, 10, "delay1", delay1 );
        }
        if (!_publicOnly) {
            drawEmbeddedObjectModel( _panel, _g, 850, 0, 40, 10, "conveyor10", conveyor10 );
        }
        if (!_publicOnly) {
            // Connectors are drawn after all icons, in the order of their arrays.
            drawConnector( _panel, _g, _connector_pointsX, _connector_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector3_pointsX, _connector3_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector4_pointsX, _connector4_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector5_pointsX, _connector5_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector6_pointsX, _connector6_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector7_pointsX, _connector7_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector8_pointsX, _connector8_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector9_pointsX, _connector9_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector1_pointsX, _connector1_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector11_pointsX, _connector11_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector12_pointsX, _connector12_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector14_pointsX, _connector14_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector15_pointsX, _connector15_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector2_pointsX, _connector2_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector10_pointsX, _connector10_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector17_pointsX, _connector17_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector18_pointsX, _connector18_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector20_pointsX, _connector20_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector13_pointsX, _connector13_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector16_pointsX, _connector16_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector21_pointsX, _connector21_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector19_pointsX, _connector19_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector22_pointsX, _connector22_pointsY, false );
        }
        if (!_publicOnly) {
            drawConnector( _panel, _g, _connector23_pointsX, _connector23_pointsY, false );
        }
    }
    
    /**
     * Hit-tests the variables first and then the block icons, and acts on the first match only;
     * returns true when something was hit.
     */
    public boolean onClickModelAt( Panel panel, double x, double y, int clickCount, boolean publicOnly )
    {
        // Variable hits require publicOnly to be false, as in drawModelElements, and open the
        // inspector at the variable's fixed position rather than at the click point.
        if (!publicOnly && modelElementContains( x, y, 110.0, 510.0 ))
        {
            panel.addInspect( 110.0, 510.0, this, "pun" );
            return true;
        }
        if (!publicOnly && modelElementContains( x, y, 20.0, -60.0 ))
        {
            panel.addInspect( 20.0, -60.0, this, "rezultat" );
            return true;
        }
        if (!publicOnly && modelElementContains( x, y, 110.0, 390.0 ))
        {
            panel.addInspect( 110.0, 390.0, this, "automobili" );
            return true;
        }
        if (!publicOnly && modelElementContains( x, y, 110.0, 420.0 ))
        {
            panel.addInspect( 110.0, 420.0, this, "kamioni" );
            return true;
        }
        if (!publicOnly && modelElementContains( x, y, 110.0, 450.0 ))
        {
            panel.addInspect( 110.0, 450.0, this, "Benefit" );
            return true;
        }
        if (!publicOnly && modelElementContains( x, y, 670.0, 250.0 ))
        {
            panel.addInspect( 670.0, 250.0, this, "Litara1" );
            return true;
        }
        if (!publicOnly && modelElementContains( x, y, 670.0, 330.0 ))
        {
            panel.addInspect( 670.0, 330.0, this, "Litara2" );
            return true;
        }
        if (!publicOnly && modelElementContains( x, y, 670.0, 420.0 ))
        {
            panel.addInspect( 670.0, 420.0, this, "Litara3" );
            return true;
        }
        if (!publicOnly && modelElementContains( x, y, 110.0, 480.0 ))
        {
            panel.addInspect( 110.0, 480.0, this, "prazan" );
            return true;
        }
        if (!publicOnly && modelElementContains( x, y, 200.0, -40.0 ))
        {
            panel.addInspect( 200.0, -40.0, this, "b" );
            return true;
        }
        // Block tests move the click into icon coordinates by subtracting the drawing origin: x -
        // -30.0 is x + 30, so a click at (-20,25) is tested at (10,5); these tests ignore
        // publicOnly.
        if (dolazak_kola.onClickIconAt( x - -30.0, y - 20.0, true )) {
            // A double click browses into the block; any other click count opens an inspector at
            // the click point.
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "dolazak_kola" );
            else
                panel.addInspect( x, y, this, "dolazak_kola" );
            return true;
        }
        if (queue2.onClickIconAt( x - 240.0, y - 20.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "queue2" );
            else
                panel.addInspect( x, y, this, "queue2" );
            return true;
        }
        if (espera.onClickIconAt( x - 470.0, y - 0.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "espera" );
            else
                panel.addInspect( x, y, this, "espera" );
            return true;
        }
        if (sink.onClickIconAt( x - 920.0, y - 50.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "sink" );
            else
                panel.addInspect( x, y, this, "sink" );
            return true;
        }
        if (dolazak_kamiona.onClickIconAt( x - -30.0, y - 90.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "dolazak_kamiona" );
            else
                panel.addInspect( x, y, this, "dolazak_kamiona" );
            return true;
        }
        if (selectOutput.onClickIconAt( x - 110.0, y - 50.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "selectOutput" );
            else
                panel.addInspect( x, y, this, "selectOutput" );
            return true;
        }
        if (conveyor.onClickIconAt( x - 40.0, y - 50.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "conveyor" );
            else
                panel.addInspect( x, y, this, "conveyor" );
            return true;
        }
        if (conveyor1.onClickIconAt( x - 170.0, y - 20.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "conveyor1" );
            else
                panel.addInspect( x, y, this, "conveyor1" );
            return true;
        }
        if (conveyor2.onClickIconAt( x - 170.0, y - 90.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "conveyor2" );
            else
                panel.addInspect( x, y, this, "conveyor2" );
            return true;
        }
        if (queue1.onClickIconAt( x - 240.0, y - 90.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "queue1" );
            else
                panel.addInspect( x, y, this, "queue1" );
            return true;
        }
        if (delay.onClickIconAt( x - 310.0, y - 90.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "delay" );
            else
                panel.addInspect( x, y, this, "delay" );
            return true;
        }
        if (selectOutput1.onClickIconAt( x - 320.0, y - 20.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "selectOutput1" );
            else
                panel.addInspect( x, y, this, "selectOutput1" );
            return true;
        }
        if (espera2.onClickIconAt( x - 470.0, y - 60.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "espera2" );
            else
                panel.addInspect( x, y, this, "espera2" );
            return true;
        }
        if (conveyor3.onClickIconAt( x - 390.0, y - 0.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "conveyor3" );
            else
                panel.addInspect( x, y, this, "conveyor3" );
            return true;
        }
        if (conveyor4.onClickIconAt( x - 390.0, y - 50.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "conveyor4" );
            else
                panel.addInspect( x, y, this, "conveyor4" );
            return true;
        }
        if (conveyor5.onClickIconAt( x - 550.0, y - 0.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "conveyor5" );
            else
                panel.addInspect( x, y, this, "conveyor5" );
            return true;
        }
        if (conveyor6.onClickIconAt( x - 550.0, y - 60.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "conveyor6" );
            else
                panel.addInspect( x, y, this, "conveyor6" );
            return true;
        }
        if (conveyor7.onClickIconAt( x - 650.0, y - 60.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "conveyor7" );
            else
                panel.addInspect( x, y, this, "conveyor7" );
            return true;
        }
        if (dolazak_cisterne.onClickIconAt( x - 630.0, y - -10.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "dolazak_cisterne" );
            else
                panel.addInspect( x, y, this, "dolazak_cisterne" );
            return true;
        }
        if (conveyor8.onClickIconAt( x - 710.0, y - 0.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "conveyor8" );
            else
                panel.addInspect( x, y, this, "conveyor8" );
            return true;
        }
        if (conveyor9.onClickIconAt( x - 470.0, y - 110.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "conveyor9" );
            else
                panel.addInspect( x, y, this, "conveyor9" );
            return true;
        }
        if (delay1.onClickIconAt( x - 780.0, y - 0.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "delay1" );
            else
                panel.addInspect( x, y, this, "delay1" );
            return true;
        }
        if (conveyor10.onClickIconAt( x - 850.0, y - 0.0, true )) {
            if( clickCount == 2 )
                panel.browseEmbeddedObject( x, y, this, "conveyor10" );
            else
                panel.addInspect( x, y, this, "conveyor10" );
            return true;
        }
        // No variable or icon was hit.
        return false;
    }
    
    /**
     * Only passes engine, owner and collection to the superclass; blocks, shapes and charts are
     * built later in create().
     */
    public Main( Engine engine, ActiveObject owner, ActiveObjectCollection<? extends Main> collection )
    {
        super( engine, owner, collection );
    }

    /**
     * Builds the model in a fixed order: instantiate blocks, set state, build charts, build shape
     * groups, configure and create blocks, connect ports, then call assignInitialConditions and
     * onCreate; each later step reads fields that an earlier one set.
     */
    public void create()
    {
        {
            // Instantiation only allocates the blocks; none is configured or connected yet.
            dolazak_kola = instantiate_dolazak_kola_xjal();
            queue2 = instantiate_queue2_xjal();
            espera = instantiate_espera_xjal();
            sink = instantiate_sink_xjal();
            dolazak_kamiona = instantiate_dolazak_kamiona_xjal();
            selectOutput = instantiate_selectOutput_xjal();
            conveyor = instantiate_conveyor_xjal();
            conveyor1 = instantiate_conveyor1_xjal();
            conveyor2 = instantiate_conveyor2_xjal();
            queue1 = instantiate_queue1_xjal();
            delay = instantiate_delay_xjal();
            selectOutput1 = instantiate_selectOutput1_xjal();
            espera2 = instantiate_espera2_xjal();
            conveyor3 = instantiate_conveyor3_xjal();
            conveyor4 = instantiate_conveyor4_xjal();
            conveyor5 = instantiate_conveyor5_xjal();
            conveyor6 = instantiate_conveyor6_xjal();
            conveyor7 = instantiate_conveyor7_xjal();
            dolazak_cisterne = instantiate_dolazak_cisterne_xjal();
            conveyor8 = instantiate_conveyor8_xjal();
            conveyor9 = instantiate_conveyor9_xjal();
            delay1 = instantiate_delay1_xjal();
            conveyor10 = instantiate_conveyor10_xjal();
        }
      
        // The state variables are set here; pun and rezultat are not assigned and keep their Java
        // defaults of 0.0 and false.
        automobili = 0;
        kamioni = 0;
        Benefit = 0;
        // All three levels start at 10000, above both the 4000 refill and 2000 deduction
        // thresholds, so delay1 refills nothing and conveyor10 deducts nothing until the levels
        // fall.
        Litara1 = 10000;
        Litara2 = 10000;
        Litara3 = 10000;
        prazan = 0;
        {
            // Pie-chart items: each DataItem's update pulls the current counter through its value
            // method, in the same order as the titles and colours lists.
            List<DataItem> _items = new ArrayList<DataItem>( 2 );
            _items.add( new DataItem() {

                public void update() {
                    setValue( _odnos_DataItem0Value() );
                }
            } );
            _items.add( new DataItem() {

                public void update() {
                    setValue( _odnos_DataItem1Value() );
                }
            } );
            List<String> _titles = new ArrayList<String>( 2 );
            _titles.add( "automobili" );
            _titles.add( "kamioni" );
            List<Color> _colors = new ArrayList<Color>( 2 );
            _colors.add( UtilitiesColor.red );
            _colors.add( UtilitiesColor.dodgerBlue );
            // Built before the presentation group below, which includes odnos; building it later
            // would put a null reference into that group.
            odnos = new PieChart( this, true, 150, 190, 340, 230, null, null, 40, 20, 110, 100, UtilitiesColor.white, null, UtilitiesColor.black, 170, 3, _items, _titles, _colors );
        }
        {
            // Time plot over data set b alone, titled Benefit.
            List<DataSet> _items = new ArrayList<DataSet>( 1 );
            _items.add( b );
            List<String> _titles = new ArrayList<String>( 1 );
            _titles.add( "Benefit" );
            List<Chart2DPlot.Appearance> _appearances = new ArrayList<Chart2DPlot.Appearance>( 1 );
            _appearances.add( new Chart2DPlot.Appearance( UtilitiesColor.slateGray, true, 1, 1.0f, 2 ) );
            plot = new TimePlot( this, true, 330, 530, 280, 120, null, null, 40, 20, 140, 80, UtilitiesColor.white, UtilitiesColor.black, UtilitiesColor.black, 80, 3, 500.0, null, 0, 0.0, 0.0, 1, 1, UtilitiesColor.darkGray, UtilitiesColor.darkGray, _items, _titles, _appearances );
        }
       
    
        // The groups are assembled from parts that already exist through field initialisation; the
        // kola, kamion and kamion_cisterna fields stay null until these lines, and the shape
        // callbacks and == tests read them.
        kola = new ShapeGroup(this, true, 65.0, -6.0, 0.0, new Object[] { polyline3, oval4, line, oval5, polyline4 });
        kamion = new ShapeGroup(this, true, 21.0, -11.0, 0.0, new Object[] { rectangle1, polyline1, polyline2, oval1, oval2, oval3 });
        kamion_cisterna = new ShapeGroup(this, true, 140.0, -10.0, 0.0, new Object[] { roundRectangle, rectangle2, oval6, oval7, oval8  });
        // presentation gathers the background, groups, images, guides, lines and both charts, so
        // it must come after all of them are assigned.
        presentation = new ShapeGroup( this, true, 0.0, 0.0, 0.0, new Object[] { rectangle3, rectangle4, rectangle5, kola, kamion, image1, image, polyline, polyline6, line1, polyline5, polyline7, image2, polyline8, polyline9, kamion_cisterna, polyline10, polyline11, cisterna, polyline12, line2, line3, line4, line5, odnos, plot } );
        // icon holds no shapes.
        icon = new ShapeGroup( this, true, 0.0, 0.0, 0.0, new Object[] {  } );
        // Each block is configured and then created in turn; setupParameters assigns guides such
        // as polyline and line1, which exist from field initialisation.
        setupParameters_dolazak_kola_xjal( dolazak_kola );
        create_dolazak_kola_xjal( dolazak_kola );
        setupParameters_queue2_xjal( queue2 );
        create_queue2_xjal( queue2 );
        setupParameters_espera_xjal( espera );
        create_espera_xjal( espera );
        setupParameters_sink_xjal( sink );
        create_sink_xjal( sink );
        setupParameters_dolazak_kamiona_xjal( dolazak_kamiona );
        create_dolazak_kamiona_xjal( dolazak_kamiona );
        setupParameters_selectOutput_xjal( selectOutput );
        create_selectOutput_xjal( selectOutput );
        setupParameters_conveyor_xjal( conveyor );
        create_conveyor_xjal( conveyor );
        setupParameters_conveyor1_xjal( conveyor1 );
        create_conveyor1_xjal( conveyor1 );
        setupParameters_conveyor2_xjal( conveyor2 );
        create_conveyor2_xjal( conveyor2 );
        setupParameters_queue1_xjal( queue1 );
        create_queue1_xjal( queue1 );
        setupParameters_delay_xjal( delay );
        create_delay_xjal( delay );
        setupParameters_selectOutput1_xjal( selectOutput1 );
        create_selectOutput1_xjal( selectOutput1 );
        setupParameters_espera2_xjal( espera2 );
        create_espera2_xjal( espera2 );
        setupParameters_conveyor3_xjal( conveyor3 );
        create_conveyor3_xjal( conveyor3 );
        setupParameters_conveyor4_xjal( conveyor4 );
        create_conveyor4_xjal( conveyor4 );
        setupParameters_conveyor5_xjal( conveyor5 );
        create_conveyor5_xjal( conveyor5 );
        setupParameters_conveyor6_xjal( conveyor6 );
        create_conveyor6_xjal( conveyor6 );
        setupParameters_conveyor7_xjal( conveyor7 );
        create_conveyor7_xjal( conveyor7 );
        setupParameters_dolazak_cisterne_xjal( dolazak_cisterne );
        create_dolazak_cisterne_xjal( dolazak_cisterne );
        setupParameters_conveyor8_xjal( conveyor8 );
        create_conveyor8_xjal( conveyor8 );
        setupParameters_conveyor9_xjal( conveyor9 );
        create_conveyor9_xjal( conveyor9 );
        setupParameters_delay1_xjal( delay1 );
        create_delay1_xjal( delay1 );
        setupParameters_conveyor10_xjal( conveyor10 );
        create_conveyor10_xjal( conveyor10 );
        // Both sources feed conveyor; selectOutput splits into the conveyor1 to queue2 and
        // conveyor2 to queue1 branches; selectOutput1 sends queue2's entities to espera or
        // espera2; espera, espera2 and delay all reach conveyor7 and then the sink;
        // dolazak_cisterne runs through conveyor8, delay1 and conveyor10 into the same sink.
        dolazak_kola.out.connect( conveyor.in ); //Elementi medjusobno su povezani
        dolazak_kamiona.out.connect( conveyor.in );
        conveyor.out.connect( selectOutput.in );
        selectOutput.outT.connect( conveyor1.in );
        selectOutput.outF.connect( conveyor2.in );
        conveyor1.out.connect( queue2.in );
        conveyor2.out.connect( queue1.in );
        queue1.out.connect( delay.in );
        queue2.out.connect( selectOutput1.in );
        selectOutput1.outT.connect( conveyor3.in );
        conveyor3.out.connect( espera.in );
        selectOutput1.outF.connect( conveyor4.in );
        conveyor4.out.connect( espera2.in );
        espera.out.connect( conveyor5.in );
        conveyor5.out.connect( conveyor7.in );
        espera2.out.connect( conveyor6.in );
        conveyor6.out.connect( conveyor7.in );
        conveyor7.out.connect( sink.in );
        dolazak_cisterne.out.connect( conveyor8.in );
        delay.out.connect( conveyor9.in );
        conveyor9.out.connect( conveyor7.in );
        conveyor8.out.connect( delay1.in );
        delay1.out.connect( conveyor10.in );
        conveyor10.out.connect( sink.in );
        // Runs after every connection exists, so these hooks see a fully wired model.
        assignInitialConditions();
        onCreate();
    }

    /**
     * Starts the two chart events before the blocks and calls onStartup last; create() must have
     * run, because it sets every reference used here.
     */
    public void start()
    {
        _odnos_autoUpdateEvent_xjal.start();
        _plot_autoUpdateEvent_xjal.start();
        dolazak_kola.start();
        queue2.start();
        espera.start();
        sink.start();
        dolazak_kamiona.start();
        selectOutput.start();
        conveyor.start();
        conveyor1.start();
        conveyor2.start();
        queue1.start();
        delay.start();
        selectOutput1.start();
        espera2.start();
        conveyor3.start();
        conveyor4.start();
        conveyor5.start();
        conveyor6.start();
        conveyor7.start();
        dolazak_cisterne.start();
        conveyor8.start();
        conveyor9.start();
        delay1.start();
        conveyor10.start();
        onStartup();
    }

    /**
     * Returns a new list of the 23 blocks in creation order; the two timers and the charts are not
     * in it.
     */
    public List<Object> getEmbeddedObjects()
    {
        List<Object> list = new LinkedList<Object>();
        list.add( dolazak_kola );
        list.add( queue2 );
        list.add( espera );
        list.add( sink );
        list.add( dolazak_kamiona );
        list.add( selectOutput );
        list.add( conveyor );
        list.add( conveyor1 );
        list.add( conveyor2 );
        list.add( queue1 );
        list.add( delay );
        list.add( selectOutput1 );
        list.add( espera2 );
        list.add( conveyor3 );
        list.add( conveyor4 );
        list.add( conveyor5 );
        list.add( conveyor6 );
        list.add( conveyor7 );
        list.add( dolazak_cisterne );
        list.add( conveyor8 );
        list.add( conveyor9 );
        list.add( delay1 );
        list.add( conveyor10 );
        return list;
    }
    
    /**
     * Destroys the superclass part first, then both events and every block in creation order.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        _odnos_autoUpdateEvent_xjal.onDestroy();
        _plot_autoUpdateEvent_xjal.onDestroy();
        dolazak_kola.onDestroy();
        queue2.onDestroy();
        espera.onDestroy();
        sink.onDestroy();
        dolazak_kamiona.onDestroy();
        selectOutput.onDestroy();
        conveyor.onDestroy();
        conveyor1.onDestroy();
        conveyor2.onDestroy();
        queue1.onDestroy();
        delay.onDestroy();
        selectOutput1.onDestroy();
        espera2.onDestroy();
        conveyor3.onDestroy();
        conveyor4.onDestroy();
        conveyor5.onDestroy();
        conveyor6.onDestroy();
        conveyor7.onDestroy();
        dolazak_cisterne.onDestroy();
        conveyor8.onDestroy();
        conveyor9.onDestroy();
        delay1.onDestroy();
        conveyor10.onDestroy();
    }
}
