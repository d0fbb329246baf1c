package x5;

/**
 * Stand-in for the GPU image library's renderer: a the filter it draws with. Like a filter, it
 * queues work for its next run.
 */
public class d_2 extends b_2 {
    public b_2 a;
}
