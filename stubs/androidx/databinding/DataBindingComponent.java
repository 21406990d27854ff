// Stand-in for androidx.databinding.DataBindingComponent, which data binding generates per app (not served):
// it would hand out the instances of non-static binding adapters. The app's binding adapters are all
// static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
