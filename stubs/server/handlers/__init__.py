"""The app's routes, one module an area; importing this package registers them all."""
from . import user  # noqa: F401
from . import renew  # noqa: F401
from . import task  # noqa: F401
from . import profile  # noqa: F401
from . import attendance  # noqa: F401
from . import course  # noqa: F401
from . import im  # noqa: F401
from . import daytopic  # noqa: F401
from . import contacts  # noqa: F401
